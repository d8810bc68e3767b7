#!/usr/bin/env bash
# Links the app's resources (src/main/res) with those of every unpacked AAR, using Debian's aapt
# against Debian's framework-res.apk. Writes the R classes of the app and of each library package,
# the resource package that Robolectric loads, and Robolectric's test_config.properties.
# Usage: aapt.sh <src/main> <unpacked AARs> <target dir>
set -euo pipefail
main=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/generated-test-resources/com/android/tools"

# The build's commit, as the menu's info line shows it beside the manifest's version: GIT_HASH, its short hash.
git_hash=$(git -C "$main" rev-parse --short HEAD 2>/dev/null || echo unknown)
mkdir -p "$target/generated-res/values"
printf '<?xml version="1.0" encoding="utf-8"?>\n<resources><string name="GIT_HASH">%s</string></resources>\n' "$git_hash" \
  > "$target/generated-res/values/build.xml"

res=(-S "$target/generated-res" -S "$main/res")
packages=()
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
# The app's own modules import R from these packages too.
packages+=(eu.syvirel.app ru.fendatia.cbr.core)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$main/AndroidManifest.xml" | head -n 1)
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$main/assets
android_custom_package=$app_package
PROPS
