#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin copied all AARs to target/aar/.
# Puts each AAR's classes on the classpath (target/classes) and compiles app + AAR resources with aapt v1
# into target/resources.ap_, generating R.java for the app and for every AAR package.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res="" pkgs=""
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  if [ -d "$d/res" ]; then
    # aapt2-only shorthand '<id name=..>' -> aapt v1 '<item type="id" name=..>'
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -m -J generated-sources/r -F resources.ap_
