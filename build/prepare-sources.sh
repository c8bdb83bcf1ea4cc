#!/usr/bin/env bash
# Copies src/main/java to target/src-main, leaving out the files listed in build/excluded-sources.txt
# (one path under src/main/java a line, each followed by "# reason"). Both compilers read the copy.
# usage: prepare-sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT/src-main"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java" "$OUT/src-main"
n=0
while IFS= read -r line; do
  path=${line%%#*}; path=$(echo "$path" | sed 's/[[:space:]]*$//')
  [ -z "$path" ] && continue
  [ -e "$OUT/src-main/$path" ] || { echo "excluded-sources.txt names a missing file: $path" >&2; exit 1; }
  rm -f "$OUT/src-main/$path"; n=$((n + 1))
done < "$BASE/build/excluded-sources.txt"
echo "prepare-sources: $n files left out (build/excluded-sources.txt)"
