#!/bin/bash
# Builds src/main/res with Debian's aapt together with the libraries' resources (../libs/target/aar-res):
# target/resources.ap_, which Robolectric reads (test_config.properties), and the R classes with
# non-final ids. The full R is generated once, in the manifest's package; every other package the code
# or the libraries use gets an R whose inner classes extend it, so the same ids resolve through each.
set -e
cd "$(dirname "$0")"
OWN="ai.homebase.auxiliary ai.homebase.essential ai.homebase.iot ai.homebase.lockwidget ai.homebase.login
 ai.homebase.payment ai.homebase.resident ai.homebase.shared_access ai.homebase.view ai.homebase.telmetia"
BASE=ai.homebase.resident.app
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R=target/generated-sources/r
rm -rf "$R" target/r-full && mkdir -p "$R" target/r-full
S=()
PKGS="$OWN"
for d in ../libs/target/aar-res/*/; do S+=(-S "$d/res"); PKGS="$PKGS $(cat "$d/package")"; done
aapt package -f -m -J target/r-full -M ../src/main/AndroidManifest.xml -S ../src/main/res "${S[@]}" \
  -I "$FRAMEWORK" --non-constant-id --auto-add-overlay -F target/resources.ap_ > target/aapt.log 2>&1 \
  || { cat target/aapt.log; exit 1; }
BASE_DIR=$R/${BASE//.//}
mkdir -p "$BASE_DIR"
# Inner classes open for extension; android:lStar (API 31, past aapt's framework) put back into
# ColorStateListItem at its sorted place, since core's color-list inflater reads that index.
sed -e 's/public static final class/public static class/' \
    -e '/int\[\] ColorStateListItem = {/{n;s/0x0101031f, /0x0101031f, 0x01010647, /}' \
    -e 's/ColorStateListItem_alpha = 2;/ColorStateListItem_alpha = 3; public static int ColorStateListItem_android_lStar = 2;/' \
    -e 's/ColorStateListItem_lStar = 3;/ColorStateListItem_lStar = 4;/' \
    "target/r-full/${BASE//.//}/R.java" > "$BASE_DIR/R.java"
CLASSES=$(grep -o 'public static class [a-z]*' "$BASE_DIR/R.java" | awk '{print $4}')
for p in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  [ "$p" = "$BASE" ] && continue
  mkdir -p "$R/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $CLASSES; do echo "  public static class $c extends $BASE.R.$c {}"; done
    echo "}"
  } > "$R/${p//.//}/R.java"
done
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$(realpath ../src/main/AndroidManifest.xml)
android_custom_package=$BASE
PROPS
