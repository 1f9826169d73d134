set -e
T=target; mkdir -p $T/generated-sources/r $T/classes
res=(); pk=()
for a in $T/aar/*.aar; do d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d" classes.jar 'res/*' AndroidManifest.xml 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
  [ -d "$d/res" ] && { find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +; find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +; res+=(-S "$d/res"); }; pk+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)); done
# Packages whose code names R (unqualified or by import) get the same R: the library-like
# dev.renlalin.boxremote, the binding classes (package databinding), and com.inmobi.ads (SplashBinding imports its R).
pk+=(dev.renlalin.boxremote databinding com.inmobi.ads)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pk[*]}")" -F $T/app.ap_
mkdir -p $T/classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=dev.renlalin.bboxremote\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" > $T/classes/com/android/tools/test_config.properties
