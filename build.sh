#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar,
# makes R for the app and each library with aapt, puts their classes in target/classes and
# compiles the Mono runtime stand-in's library. $1 is the JDK home, for jni.h.
set -e
cd target
mkdir -p generated-sources/r classes
res= packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res="$res -S $dir/res"
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ "$package" = androidx.lifecycle.runtime ] || packages="$packages:$package"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
done
aapt package -m -J generated-sources/r -M ../src/main/AndroidManifest.xml $res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ --extra-packages "${packages#:}"
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o libmonodroid.so ../stubs/mono/android/monodroid.c
