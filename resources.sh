#!/usr/bin/env bash
# Builds target/resources.ap_ from the AARs in target/aar and stubs/res: pins each id of R.java, then runs Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/res target/monitor && mkdir -p target/res/pins/values target/monitor
dirs=()
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q "$aar" 'res/*' -d "target/res/$name" 2>/dev/null && dirs+=(-S "target/res/$name/res")
done
unzip -q -j target/aar/monitor-*.aar classes.jar -d target/monitor
awk 'BEGIN { print "<resources>" }
/class string/ { type = "string" }
/class drawable/ { type = "drawable" }
/public static final int/ { sub(/;/, "", $7); printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, $5, $7 }
END { print "</resources>" }' src/main/java/android/support/v7/e/R.java > target/res/pins/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res/pins -S stubs/res "${dirs[@]}" \
    -I "$(dpkg -L android-framework-res | grep 'framework-res\.apk$')" -F target/resources.ap_
