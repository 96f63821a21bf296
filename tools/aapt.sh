#!/usr/bin/env bash
# Link app res + every unpacked AAR's res with aapt v1 against Debian's framework-res (API 29).
# Produces target/app.ap_, target/generated-sources/r/<app pkg>/R.java (all ids) and a small R.java
# per library package (generated from the AAR's R.txt, pointing at the app R).
set -euo pipefail
T=${1:-target}
AAR=$T/aar
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$T/generated-sources/r
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf "$OUT"; mkdir -p "$OUT" "$T/rtxt"
args=(-S src/main/res)
libs=()
for d in "$AAR"/main/* "$AAR"/test/*; do
  [ -d "$d" ] || continue
  libs+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
done
python3 "$(dirname "$0")/fixres.py" "$AAR"/main/*/res "$AAR"/test/*/res
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages com.gartara.mv -J "$OUT" -F "$T/app.ap_" --output-text-symbols "$T/rtxt"
python3 "$(dirname "$0")/genr.py" "$APP_PKG" "$T/rtxt/R.txt" "$OUT" "${libs[@]}"
