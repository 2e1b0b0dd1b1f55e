#!/bin/sh
# Unpacks the aar libraries and builds R and the resource table with aapt (Maven can't read an aar).
set -e
base="$1"; target="$2"
rm -rf "$target/aars"; mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=""; pkgs=""
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        pkgs="$pkgs${pkgs:+:}$pkg"
    fi
done
# aars that only the tests use (Robolectric's androidx.test) go to the test classes.
for aar in "$target"/aar-test-files/*.aar; do
    if [ ! -f "$target/aar-files/$(basename "$aar")" ]; then
        dir="$target/aars/$(basename "$aar" .aar)"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
    fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=heesolution.com.hee_etoken
PROPS
