#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's resources with the libraries' (aapt2)
# into the table Robolectric loads. Every id is pinned to the committed R.java, and the build fails
# when a resource is missing or an id differs. Run by Maven (generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; W=$T/res-work; R=src/main/java/com/xxx/ysyp/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/flat" "$W/aar" "$W/public/values" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

libs=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$W/aar/$name
  unzip -q -o "$aar" -d "$dir"
  dest=$T/classes
  case $name in monitor-*|espresso-*) dest=$T/test-classes ;; esac   # test-only AARs (Robolectric's)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' 2> /dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$W/flat/$name.zip"
    libs+=("$W/flat/$name.zip")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# public.xml: one <public> per resource of R.java (styleable is no resource type).
awk 'BEGIN { print "<resources>" }
     /public static final class/ { type = $5 }
     type != "styleable" && /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
       sub(";", "", $7); printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, $5, $7 }
     END { print "</resources>" }' "$R" > "$W/public/values/public.xml"
aapt2 compile --dir "$W/public" -o "$W/public.zip"
aapt2 compile --dir src/main/res -o "$W/app.zip"

aapt2 link --auto-add-overlay --no-version-vectors \
  --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  --java "$W/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -o "$T/resources.ap_" "${libs[@]}" -R "$W/public.zip" -R "$W/app.zip"

# The committed R.java stays the app's R: check that aapt2 gave every resource the same id.
awk '/public static final class/ { type = $5 }
     type != "styleable" && /public static final int [A-Za-z0-9_]+ = [0-9]+;/ { sub(";", "", $7); printf "%s/%s 0x%x\n", type, $5, $7 }' \
  "$R" | sort > "$W/want.txt"
awk '/public static final class/ { type = $5 }
     type != "styleable" && /public static final int [A-Za-z0-9_]+=0x[0-9a-f]+;/ { split($5, kv, "="); sub(";", "", kv[2]); print type "/" kv[1] " " kv[2] }' \
  "$W/gen/com/xxx/ysyp/R.java" | sort > "$W/got.txt"
if ! diff <(comm -23 "$W/want.txt" "$W/got.txt") /dev/null > "$W/id-diff.txt"; then
  echo "Resource ids differ from R.java:"; cat "$W/id-diff.txt"; exit 1
fi
rm "$W/gen/com/xxx/ysyp/R.java"
cp -r "$W/gen/." "$T/generated-sources/r/"

base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$T/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.xxx.ysyp
PROPS
