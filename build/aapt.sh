#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the unpacked AARs' resources below
# them, using Debian's aapt: R classes for the app, for each AAR's package and for each package of
# build/r-packages.txt go to $1; the resource package (optional) to $2.
#   bash build/aapt.sh OUT_R_DIR [OUT_AP_FILE]
set -euo pipefail
cd "$(dirname "$0")/.."
packages=()
resdirs=()
for dir in target/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
done
while read -r pkg; do [ -n "$pkg" ] && packages+=("$pkg"); done < build/r-packages.txt
extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$1"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$1" --extra-packages "$extra" \
  ${2:+-F "$2"}
