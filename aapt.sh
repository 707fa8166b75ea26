#!/usr/bin/env bash
# Build step of pom.xml: unpacks the aar libraries that Maven copied to target/aar, puts their classes
# in target/classes and compiles their resources with the app's, by Debian's aapt, into the apk that
# Robolectric loads. aapt writes R for the libraries; the app's R and androidx.fragment's are in src.
set -eu
t=target
res=() packages=()
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    unzip -qo "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
    fi
    package=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    if [ -s "$d/R.txt" ] && [ "$package" != androidx.fragment ]; then
        packages+=("$package")
    fi
done
# aapt takes an id only as an item
sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|' $t/aar/*/res/values/values.xml
extra=$(IFS=:; echo "${packages[*]:1}")
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/generated-sources/r \
    --custom-package "${packages[0]}" --extra-packages "$extra"
# where Robolectric finds the apk and the manifest
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.mortgagecalc
PROPERTIES
