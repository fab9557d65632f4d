#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to target/aar:
# unpack each AAR, put its classes into target/classes, patch its res/ for Debian's aapt (v1, API 29),
# then compile app + library resources and the assets into target/ukrainiancuisine.ap_ and R.java for the app and every library package.
set -e
T=target; S=""; P=""
mkdir -p $T/classes $T/generated-sources/r
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  [ -d $d/res ] || continue
  S="$S -S $d/res"
  rm -rf $d/res/*-v3[0-9]     # API 30+ only (@android:color/system_*, android:lStar, ...)
  # aapt2-only syntax -> aapt: inline <macro>s, <id name=>, format= on android: attrs, android:lStar (API 31),
  # percent <dimen>s, forward @id/ references
  cat $d/res/values/*.xml 2>/dev/null | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > $d/macros.sed
  grep -rl '@macro/' $d/res | xargs -r sed -i -f $d/macros.sed
  find $d/res -name '*.xml' -exec sed -i -E -e '/<macro name=/d' \
    -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#"@id/#"@+id/#g' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/ukrainiancuisine.ap_ -A src/main/assets --extra-packages ${P#:}
