set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
aapt package -f -m -M src/main/AndroidManifest.xml $S --auto-add-overlay -I target/dependency/android-all-*.jar -A src/main/assets -A $C/assets -F target/app.ap_ -J target --custom-package com.getcapacitor.android --extra-packages $P
J=$(echo target/dependency/*.jar target/dependency/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $J $(find src/*/java $C/java target -name '*.java')
java -cp target/classes:src/test/resources:$J org.junit.runner.JUnitCore com.oblevio.go.MainActivityTest
