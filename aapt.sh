#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path (target/classes), and has Debian's aapt make R, for this app and each
# library with resources, and the resource APK that Robolectric loads. The placeholder fonts are
# copies of Debian's DejaVuSans.ttf (fonts-dejavu-core) under the names FontStyleAdapter gives.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p assets/fonts generated-sources/r
for font in asunaskh fajer_noori_nastalique jameel_noori_nastaleeq pak_nastaleeq al_mushaf \
    aleem_urdu_unicode nafees_riqav qadree urdu; do
  cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "assets/fonts/$font.ttf"
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" -A assets \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
