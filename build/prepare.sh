#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It
#  0. unpacks the AARs;
#  1. runs aapt over src/main/res and the unpacked AARs' res/: R.java for the app's package, for every
#     package in build/r-packages.txt and for each AAR's package, and the resource apk Robolectric loads;
#  2. writes the manifest the app runs under (its application id, below) and
#     com/android/tools/test_config.properties for Robolectric;
#  3. lays out target/compile-src: src/main/java and each stubs/<name>/ tree, less the paths listed in
#     build/left-out.txt, plus the generated R classes. Kotlin and Java compile that tree.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
aar=$t/aar
framework=/usr/share/android-framework-res/framework-res.apk
# The application id the app runs under (Constants.IsOpenShareSDk turns share on for the ".talkshow"
# build). As Android's Gradle build does, the manifest that aapt and Robolectric read carries it as its
# package (so the resource table has it too, and getIdentifier(.., getPackageName()) finds the app's
# resources), its relative class names (".TalkShowApp") made whole in src/main/AndroidManifest.xml's
# package and ${applicationId} (a provider's authority) replaced, and R is written in that package
# (--custom-package), where the code imports it from.
app_id=com.syvotix.talkshow
r_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)

# The AARs that maven-dependency-plugin copied to target/aar-files are unpacked here; their classes
# (classes.jar, and libs/*.jar where the classes sit there) go into target/classes.
# target/classes starts each build as those library classes alone (hard links to target/aar-classes),
# so no class of an earlier build outlives its source.
mkdir -p "$t/aar-classes/META-INF" "$t/aar-stamps"
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d=$aar/$name
  if [ ! "$t/aar-stamps/$name" -nt "$f" ] || [ ! -d "$d" ] || [ ! -e "$t/aar-stamps/kotlin-modules-by-aar" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      zipinfo -1 "$j" >/dev/null 2>&1 || continue
      unzip -q -o "$j" -d "$t/aar-classes" -x 'META-INF/*.kotlin_module'
      # Kotlin finds top-level functions through META-INF/*.kotlin_module; two AARs may name theirs
      # alike (assent's and material-dialogs' core.kotlin_module), so each is kept under its AAR's name.
      for m in $(zipinfo -1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
        unzip -p "$j" "$m" > "$t/aar-classes/META-INF/$name.$(basename "$m")"
      done
    done
    touch "$t/aar-stamps/$name"
  fi
done
touch "$t/aar-stamps/kotlin-modules-by-aar"
rm -rf "$t/classes"
cp -al "$t/aar-classes" "$t/classes"

# lifecycle 2.3 and savedstate 1.1 declare ids as <id name=.../>, which aapt v1 rejects.
{ grep -rl '<id name=' "$aar"/*/res 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g'

packages=$(grep -v '^\s*#' build/r-packages.txt | tr '\n' ':')
res=(-S src/main/res)
# An AAR copied as classes-only.* (a support library whose classes a served library calls) gives its
# classes only: its res would define again what AndroidX's res defines.
for d in "$aar"/*/; do
  if [ -d "$d/res" ] && [[ "$(basename "$d")" != classes-only.* ]]; then
    res+=(-S "$d/res")
    packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1):
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

mkdir -p "$t/manifest"
sed -e "s#package=\"$r_package\"#package=\"$app_id\"#" -e "s#android:name=\"\.#android:name=\"$r_package.#g" -e "s#\${applicationId}#$app_id#g" \
  src/main/AndroidManifest.xml > "$t/manifest/AndroidManifest.xml"

rm -rf "$t/compile-src" "$t/r-src"
mkdir -p "$t/r-src"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$t/manifest/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" -J "$t/r-src" -F "$t/resources.ap_" --custom-package "$r_package" \
  --extra-packages "${packages%:}"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$t/manifest/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
PROPS

mkdir -p "$t/compile-src"
cp -al src/main/java/. "$t/compile-src/"
for s in stubs/*/; do [ -d "$s" ] && cp -al "$s." "$t/compile-src/"; done
grep -v '^\s*\(#\|$\)' build/left-out.txt | while read -r path _; do
  case "$path" in
    src/main/java/*) rm -rf "$t/compile-src/${path#src/main/java/}" ;;
    stubs/*/*) rel=${path#stubs/*/}; rm -rf "$t/compile-src/$rel" ;;
  esac
done
# The generated R classes go in last, so a left-out folder does not take its package's R with it.
cp -al "$t/r-src/." "$t/compile-src/"
