#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the resources with
# Debian's aapt2 (R classes + the resources APK that Robolectric loads) and copies the sources that are in the build
# (all of src/main/java and stubs/ but what tools/excluded.txt lists) to target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.jaldazo.core com.jaldazo.my_loads com.jaldazo.payments com.jaldazo.favorites com.jaldazo.autodispatch
 com.jaldazo.debuginfo com.jaldazo.documentcropper com.jaldazo.book_it_now com.jaldazo.help com.jaldazo.post_a_truck
 com.jaldazo.settings"
# the app's classes are compiled anew each time, so that no class of a file left out stays on the class path
rm -rf $T/classes/com/jaldazo
mkdir -p $T/classes $T/aar $T/flat $T/gen $T/src $T/test-classes/com/android/tools

# 1. AARs: classes onto the class path, resources compiled once each.
extra=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $T/classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # API 31 attribute that framework-res (API 29) lacks
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"/d' {} +
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && extra="$extra:$pkg"
done

# 2. App resources and one link.
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
libs=()
for z in $T/flat/*.zip; do [ "$z" != "$T/flat/app.zip" ] && libs+=(-R "$z"); done
rm -rf $T/gen; mkdir -p $T/gen
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --custom-package com.jaldazo --extra-packages "$(echo $APP_PACKAGES | tr ' ' ':')$extra" \
  --min-sdk-version 24 --target-sdk-version 34 \
  "${libs[@]}" -R $T/flat/app.zip --java $T/gen -o $T/resources.apk
# androidx.core reads this API 31 styleable field on SDK 31+.
grep -rl 'ColorStateListItem_lStar' $T/gen | while read -r r; do
  v=$(grep -o 'ColorStateListItem_lStar=[0-9]*' "$r" | head -1 | cut -d= -f2)
  sed -i "0,/ColorStateListItem_lStar=$v;/s//ColorStateListItem_lStar=$v; public static final int ColorStateListItem_android_lStar=$v;/" "$r"
done

# 3. The sources in the build.
python3 - <<'PY'
import fnmatch, os, shutil
pats = [l.split('#')[0].strip() for l in open(os.environ.get('EXCLUDED', 'tools/excluded.txt'))]
pats = [p for p in pats if p]
want = {}
for root in ('src/main/java', 'stubs'):
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, 'src/main/java') if root == 'src/main/java' else os.path.join('stubs', os.path.relpath(src, 'stubs'))
            if any(fnmatch.fnmatch(rel, p) for p in pats):
                continue
            want[rel] = src
dst = 'target/src'
for d, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), dst)
        if rel not in want:
            os.remove(os.path.join(d, f))
for rel, src in want.items():
    out = os.path.join(dst, rel)
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(src):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(src, out)
PY

# 4. Robolectric's binary resources.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.jaldazo
PROPS
