#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars, puts their classes beside the app's,
# and has Debian's aapt build R and the packaged resources that Robolectric loads.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"
PKGS=""
for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        PKGS="$PKGS:$p"
        # the support library's res repeats androidx's under other formats: its R comes from androidx's
        case $p in android.support.*|android.arch.*) ;; *) RES="$RES -S $d/res" ;; esac
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml $RES \
    --extra-packages "${PKGS#:}" \
    -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.calvetra.instaprofollower
EOF
