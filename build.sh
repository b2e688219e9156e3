set -e
npm ci
mvn -q dependency:copy-dependencies
capacitor=node_modules/@capacitor/android/capacitor/src/main
for aar in target/dependency/*.aar; do
  library=${aar%.aar}
  unzip -qo $aar -d $library
  cp $library/classes.jar $library.jar
  [ -d $library/res ] && resources="$resources -S $library/res" packages=$packages:$(grep -Po 'package="\K[^"]*' $library/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/dependency/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml -S $capacitor/res $resources --auto-add-overlay -I target/dependency/android-all-*.jar -A src/main/assets -A $capacitor/assets -F target/app.ap_ -J target --custom-package com.getcapacitor.android --extra-packages $packages
export CLASSPATH="target/classes:src/test/resources:target/dependency/*"
javac -d target/classes $(find src/*/java $capacitor/java target -name '*.java')
java org.junit.runner.JUnitCore com.oblevio.go.MainActivityTest
