#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by exec-maven-plugin in
# the generate-sources phase, after maven-dependency-plugin copied every AAR into
# target/aar/main/*.aar (compile+runtime scope) and target/aar/test/*.aar (test only).
#   1. unzip each AAR into target/aar/<scope>/<name>/, then its classes.jar + libs/*.jar
#      -> target/classes (main) / target/test-classes (test)
#   2. aapt (v1, Debian package "aapt"): app res + all AAR res -> target/resources.ap_,
#      app R.java (-> target/generated-sources/r) and target/R.txt
#   3. R.java for every AAR package that has an R.txt (ids taken from the merged R.txt)
#   4. target/test-classes/com/android/tools/test_config.properties for Robolectric
#   0. copy src/main/java less build-excludes.txt -> target/kept-src (the source directory)
# Usage: android-res.sh <target dir> <app package> <framework jar/apk for aapt -I> [extra R packages a.b:c.d]
set -euo pipefail
T=$1 PKG=$2 FW=$3 EXTRA=${4:-}
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
RES=${RES:-src/main/res}
GEN=$T/generated-sources/r

# 0. The sources that are built: src/main/java less the files listed in build-excludes.txt
#    (one path a line, relative to src/main/java; '#' starts a comment).
rm -rf "$T/kept-src"; mkdir -p "$T"; cp -r src/main/java "$T/kept-src"
sed 's/#.*//; s/[[:space:]]*$//' build-excludes.txt | while IFS= read -r f; do
  [ -z "$f" ] || rm -f "$T/kept-src/$f"; done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }

# unzip, tolerating exit 1 (warning, e.g. an empty classes.jar) and 11 (pattern not matched)
uz() { unzip -qo "$@" || { local rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ] || return $rc; }; }

# 1. AAR classes onto the class path. No two AARs of this set share a file name
#    under META-INF (checked), so plain overwrite-unzip is safe. The .aar files are
#    removed once unpacked, so a dependency dropped from the pom leaves no stale AAR
#    behind (its classes stay in target/classes until `mvn clean`).
unpack_classes() { # <dir with *.aar> <dest class dir>
  local a d j
  mkdir -p "$2"
  find "$1" -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}/
    uz "$a" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null
    for j in "$d"classes.jar "$d"libs/*.jar; do
      # an empty jar is 22 bytes (e.g. sentry-android's umbrella AAR)
      if [ -f "$j" ] && [ "$(stat -c %s "$j")" -gt 22 ]; then uz "$j" -d "$2"; fi
    done
    rm -f "$a"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
[ -d "$T/aar/main" ] && unpack_classes "$T/aar/main" "$T/classes"
[ -d "$T/aar/test" ] && unpack_classes "$T/aar/test" "$T/test-classes"

# 2. Library resources, rewritten where aapt v1 rejects what aapt2 accepts.
rm -rf "$T/aar-res" "$GEN"; mkdir -p "$T/aar-res" "$GEN"
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && cp -r "$d/res" "$T/aar-res/$(basename "$d")"
done
if [ -n "$(ls -A "$T/aar-res")" ]; then
  find "$T/aar-res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name=/<item type="id" name=/g; s{</id>}{</item>}g;      # <id> shorthand
    s/<attr format="[^"]*" name="android:/<attr name="android:/g; # re-typed android: attrs
    s{<dimen name="([^"]+)">([0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  # <macro> (aapt2 only): inline each @macro/x, then drop the definitions
  for f in $(grep -rl '<macro ' "$T/aar-res" || true); do
    lib=${f#"$T/aar-res/"}; lib=${lib%%/*}
    perl -ne 'print "$1\t$2\n" while m{<macro name="([^"]+)">([^<]*)</macro>}g' "$f" > "$T/macros.tsv"
    grep -rl '@macro/' "$T/aar-res/$lib" | xargs -r perl -pi -e '
      BEGIN { open(M, "<", "'"$T/macros.tsv"'"); while (<M>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
      s{\@macro/(\w+)}{$m{$1}}g;'
    perl -0pi -e 's{\s*<macro name="[^"]+">[^<]*</macro>}{}g' "$f"
  done
  # forward references to ids defined later in the same layout
  find "$T/aar-res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
fi
S=(-S "$RES")
for r in "$T"/aar-res/*; do [ -d "$r" ] && S+=(-S "$r"); done
X=(); [ -n "$EXTRA" ] && X=(--extra-packages "$EXTRA")   # more R classes with the app's ids
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${S[@]}" -I "$FW" "${X[@]}" \
  -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T"

# 3. R classes of the libraries: their R.txt names, the merged (final) ids
#    (AARs that share a package get one R with the union of their symbols).
for d in "$T"/aar/main/*/ "$T"/aar/test/*/; do
  [ -s "$d/R.txt" ] || continue
  lp=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$lp" ] || [ "$lp" = "$PKG" ] || echo "$lp ${d}R.txt"
done | sort > "$T/library-r.txt"
for lp in $(cut -d' ' -f1 "$T/library-r.txt" | uniq); do
  mkdir -p "$GEN/${lp//.//}"
  awk 'NR==FNR { m[$2" "$3] = $0; next } ($2" "$3) in m { print m[$2" "$3] }' \
      "$T/R.txt" $(awk -v p="$lp" '$1 == p { print $2 }' "$T/library-r.txt") |
    sort -u | sort -s -k2,2 |
    awk -v pkg="$lp" '
      BEGIN { print "package " pkg ";"; print "public final class R {" }
      $2 != cur { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
      $1 == "int[]" { n = $3; $1 = $2 = $3 = ""; v = $0; gsub(/[{}]/, "", v); print "    public static final int[] " n " = {" v "};"; next }
      { print "    public static final int " $3 " = " $4 ";" }
      END { if (cur != "") print "  }"; print "}" }' > "$GEN/${lp//.//}/R.java"
done

# 4. Robolectric (binary resources mode) reads this from the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res.sh: $(ls "$T/aar-res" | wc -l) library res dirs merged, R.txt $(wc -l < "$T/R.txt") symbols"
