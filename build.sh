#!/bin/sh
set -e
npm ci
t=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/lib
c=node_modules/@capacitor/android/capacitor/src/main
S= P=com.getcapacitor.android J=$t/lib/*
for a in $t/lib/*.aar; do
 d=${a%.aar}; unzip -oq $a -d $d
 [ -d $d/res ] && S="$S -S $d/res"
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
 J=$J:$d/classes.jar
done
sed -i 's/<id name/<item type="id" name/' $t/lib/*/res/values/values.xml
mkdir -p $t/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $S -I $t/lib/android-all-*.jar -A src/main/assets -A $c/assets -F $t/app.apk -J $t/gen --extra-packages $P
javac -d $t/classes -cp "$J" $(find $c/java $t/gen src -name '*.java' ! -path '*gen/es/*')
java -cp "$t/classes:src/test/resources:$J" org.junit.runner.JUnitCore es.bridalio.bilingue.MainActivityTest
