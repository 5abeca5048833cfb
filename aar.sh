#!/bin/sh
# Unpacks the AARs for Maven and makes R with aapt.
set -e
rm -rf target/classes target/r
mkdir -p target/r
res= packages=
for artifact in com.google.android.material:material:1.2.1 androidx.appcompat:appcompat:1.1.0 \
  androidx.appcompat:appcompat-resources:1.1.0 androidx.fragment:fragment:1.1.0 androidx.activity:activity:1.0.0 \
  androidx.core:core:1.2.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0 androidx.customview:customview:1.0.0 \
  androidx.drawerlayout:drawerlayout:1.0.0 androidx.vectordrawable:vectordrawable:1.1.0 androidx.cardview:cardview:1.0.0 \
  androidx.lifecycle:lifecycle-runtime:2.1.0 androidx.lifecycle:lifecycle-viewmodel:2.1.0 \
  androidx.lifecycle:lifecycle-livedata-core:2.0.0 androidx.arch.core:core-runtime:2.0.0 androidx.savedstate:savedstate:1.0.0 \
  androidx.loader:loader:1.0.0 com.jakewharton:butterknife:10.2.3 com.jakewharton:butterknife-runtime:10.2.3 \
  androidx.test:monitor:1.8.0; do
  dir=target/aar/$(echo $artifact | cut -d: -f2,3 | tr : -)
  [ -f $dir.aar ] || mvn -q dependency:copy -Dartifact=$artifact:aar -DoutputDirectory=target/aar
  unzip -qo $dir.aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ ! -d $dir/res ] || res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages ${packages#:} -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.apk
javac -d target/classes $(find target/r -name '*.java')
