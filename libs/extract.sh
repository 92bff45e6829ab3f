#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aar: their classes (and bundled jars) go to
# target/classes, their resources to target/aar-res/<name>/res with the package in <name>/package.
set -e
cd "$(dirname "$0")/target"
rm -rf aar-res && mkdir -p aar-res classes
for f in aar/*.aar; do
  d=aar-res/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -q -o "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true; fi
  done
  rm -rf "$d"/classes.jar "$d"/libs
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -1 > "$d"/package
  if [ ! -d "$d"/res ] || [ -z "$(ls -A "$d"/res)" ]; then rm -rf "$d"; fi
done
