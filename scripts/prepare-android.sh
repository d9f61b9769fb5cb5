#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). Maven knows nothing of Android, so this script:
#  1. copies src/main/java and stubs/ (less the files pom.xml's app.excluded names, and stubs/server)
#     into target/app-src, the source folder the compilers read;
#  2. unpacks the classes of each AAR library (target/aars, from dependency:copy-dependencies)
#     into target/classes, which is on the kotlinc, javac and surefire class paths;
#  3. links the app's resources and the AARs' resources with Debian's aapt into target/app.ap_,
#     writes R.java for the manifest package and an R for every other package that reads one;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MAIN_PKG=com.mitetec.xyw
APP_PKGS="com.fenvanor.youqutao com.fenvanor.gamesdk com.fenvanor.base"

# 1. sources
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
cp -al src/main/java/. "$T/app-src/"
cp -al stubs/. "$T/app-src/"
rm -rf "$T/app-src/server"
for path in $1; do
  rm -rf "${T:?}/app-src/$path"
done

# 2. AAR classes and resources
mkdir -p "$T/classes" "$T/aar-x"
for aar in "$T"/aars/*.aar; do
  x="$T/aar-x/$(basename "$aar" .aar)"
  [ -f "$x/.done" ] && [ "$x/.done" -nt "$aar" ] && continue
  rm -rf "$x"
  mkdir -p "$x"
  unzip -q -o "$aar" -d "$x"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  if [ -d "$x/res" ]; then
    find "$x/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    python3 scripts/fix-aar-res.py "$x/res"
  fi
  touch "$x/.done"
done

# 3. resources and R
GEN="$T/generated-sources/r"
stamp="$T/app.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T"/aar-x/*/.done -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$GEN" "$T/r-txt"
  mkdir -p "$GEN" "$T/r-txt"
  args=(-S src/main/res)
  for res in "$T"/aar-x/*/res; do
    # the support library (28.0.0, for SmartRefreshLayout's kernel) adds classes only: androidx holds its resources
    case "$res" in *-28.0.0/res) continue ;; esac
    [ -d "$res" ] && [ -n "$(ls -A "$res")" ] && args+=(-S "$res")
  done
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$FW" \
    -J "$GEN" --output-text-symbols "$T/r-txt" -F "$stamp" 2> >(grep -v 'nothing matches overlay file' >&2)
  main_r="$GEN/${MAIN_PKG//.//}/R.java"
  sed -i 's/public static final class /public static class /' "$main_r"
  kinds=$(grep -oP 'public static class \K\w+' "$main_r")
  pkgs="$APP_PKGS"
  for x in "$T"/aar-x/*; do
    [ -s "$x/R.txt" ] && pkgs="$pkgs $(grep -oP 'package="\K[^"]+' "$x/AndroidManifest.xml")"
  done
  for pkg in $(echo "$pkgs" | tr ' ' '\n' | sort -u); do
    [ "$pkg" = "$MAIN_PKG" ] && continue
    dir="$GEN/${pkg//.//}"
    mkdir -p "$dir"
    {
      echo "package $pkg;"
      echo "/** Written by scripts/prepare-android.sh: the same ids as $MAIN_PKG.R. */"
      echo "public final class R {"
      for k in $kinds; do echo "  public static class $k extends $MAIN_PKG.R.$k {}"; done
      echo "}"
    } > "$dir/R.java"
  done
fi

# 4. Robolectric's test config
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$stamp
android_custom_package=$MAIN_PKG
PROPS
