#!/bin/sh
# Run by Maven before compiling. Fetches the Android libraries of android-libraries.txt, each once and
# nothing transitive (their POMs name AARs as jars), puts their classes in target/classes, and runs
# Debian's aapt over the app's res and theirs: R.java for every package in target/gen, and the
# resource apk, with assets, that Robolectric reads through test_config.properties.
set -e
L=target/libs
if [ ! -f $L/pom.xml ]; then
  mkdir -p $L
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>libs</artifactId><version>1</version><build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.9.0</version><configuration><outputDirectory>.</outputDirectory><artifactItems>'
    while IFS=: read g a v t; do echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></artifactItem>"; done < android-libraries.txt
    echo '</artifactItems></configuration></plugin></plugins></build></project>'; } > $L/pom.xml.new
  mvn -q -B -f $L/pom.xml.new dependency:copy
  mv $L/pom.xml.new $L/pom.xml
fi
mkdir -p target/aar target/classes target/gen target/test-classes/com/android/tools
res= packages=
for f in $L/*.aar; do
  d=target/aar/$(basename $f .aar)
  rm -rf $d && unzip -qo $f -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ ! -d $d/res ] || res="$res -S $d/res"
done
for f in $L/*.jar; do unzip -qo $f -d target/classes; done
# Three things in these libraries' res that aapt 1 refuses, rewritten in the extracted copies.
find target/aar -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find target/aar -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -J target/gen -F target/resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=quiz.guess.game\n' \
  "$PWD/target/resources.apk" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
