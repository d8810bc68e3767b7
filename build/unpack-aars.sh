#!/usr/bin/env bash
# Unpacks each AAR into <out>/<name>/ (its res/ and manifest are linked by build/aapt.sh) and puts
# its classes (classes.jar and libs/*.jar) into <classes>, the module's jar.
# Usage: unpack-aars.sh <dir of .aar files> <out> <classes>
set -euo pipefail
files=$1 out=$2 classes=$3
rm -rf "$classes" && mkdir -p "$out" "$classes"
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  sum=$(cksum < "$aar")
  if [ "$(cat "$dir/.sum" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    echo "$sum" > "$dir/.sum"
    # aapt 1 reads no <id name="..."/> in values: write it as an id item.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
done
rm -rf "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
