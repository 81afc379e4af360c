#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res, with the unpacked AARs' resources below
# them, using Debian's aapt2 (same Debian package as aapt): each res folder is compiled, then linked
# with the app's res as the last overlay. R classes for the app, for each AAR's package and for each
# package of build/r-packages.txt go to $1; the resource package (optional, with src/main/assets) to $2.
# aapt2, not aapt: aapt (v1) requires the attr type to be 0x7f01, while the code holds anim ids at
# 0x7f01xxxx (src/main/res/values/public.xml pins every id the code holds).
#   bash build/aapt.sh OUT_R_DIR [OUT_AP_FILE]
set -euo pipefail
cd "$(dirname "$0")/.."
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
packages=()
overlays=()
for dir in target/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    name=$(basename "$dir")
    aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    overlays+=(-R "$work/$name.zip")
  fi
done
while read -r pkg; do [ -n "$pkg" ] && packages+=("$pkg"); done < build/r-packages.txt
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 compile --dir src/main/res -o "$work/app.zip"
mkdir -p "$1"
aapt2 link --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java "$1" --extra-packages "$extra" \
  -o "${2:-$work/out.ap_}" "${assets[@]}" "${overlays[@]}" -R "$work/app.zip"
