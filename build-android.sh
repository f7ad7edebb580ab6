#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for, with Debian's aapt:
# unpacks each AAR's classes into target/classes, packages the app's and the AARs' resources
# into target/resources.ap_, compiles R for the app and every AAR package, and writes the
# test_config.properties through which Robolectric loads that manifest and those resources.
set -euo pipefail
cd "$(dirname "$0")"
aars=$1
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes/com/android/tools"
rm -rf "$aars/x" "$target/r"
res=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aars/x/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$target/classes"
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # This aapt knows neither <id name=.../> nor the API 31 attribute android:lStar.
        find "$dir/res" -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
            -e '/<attr name="android:lStar"\/>/d' {} +
        res+=(-S "$dir/res")
    fi
done
mkdir -p "$target/r"
aapt package -f -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
    -I "$framework" -F "$target/resources.ap_" -J "$target/r"
# This aapt writes one R.java whatever the package: every package gets the same ids, as
# --extra-packages would give them.
app=kr.evrozo.photoclassifierhelper
for package in "$app" "${packages[@]}"; do
    mkdir -p "$target/r/${package//.//}"
    sed "s/^package .*;/package $package;/" "$target/r/R.java" > "$target/r/${package//.//}/R.java"
done
rm "$target/r/R.java"
javac -nowarn -d "$target/classes" $(find "$target/r" -name R.java)
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=$app
EOF
