#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, compiles the app's resources with the AARs' resources through Debian's aapt, and
# writes the R classes that the code imports.
set -euo pipefail
FRAMEWORK_RES="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="${2:-${BUILD_DIR:-$BASE/target}}"
SRC="$BASE/src/main/java"
GEN="$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$GEN" "$T/public-res/values"

RES_ARGS=()
PKGS=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  # test-only AARs go on the test class path
  case "$name" in monitor-*|espresso-*) dest="$T/test-classes" ;; *) dest="$T/classes" ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x "META-INF/*" >/dev/null; done
  case "$name" in monitor-*|espresso-*) continue ;; esac
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  # the first commit holds this package's R with fixed ids; aapt must not write another
  [ -n "$pkg" ] && [ "$pkg" != com.sensorsdata.analytics.android.sdk ] && PKGS+=("$pkg")
done

# public.xml: the resources named by the first commit's fixed-id R classes keep those ids
python3 - "$SRC" "$T/public-res/values/public.xml" <<'PY'
import re, sys
src, out = sys.argv[1], sys.argv[2]
rows = {}
for f in ("com/sensorsdata/analytics/android/sdk/R.java", "top/zibin/luban/R.java"):
    cls = None
    for line in open(f"{src}/{f}", encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m: cls = m.group(1)
        m = re.search(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m: rows[(cls, m.group(1))] = int(m.group(2), 0)
with open(out, "w") as o:
    o.write("<resources>\n")
    for (t, n), v in sorted(rows.items(), key=lambda r: r[1]):
        o.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    o.write("</resources>\n")
PY

# every package whose R the code names
mapfile -t CODE_PKGS < <(python3 - "$SRC" <<'PY'
import os, re, sys
src = sys.argv[1]
found = set()
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(".java"): continue
        text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
        pkg = re.search(r"^\s*package\s+([\w.]+)\s*;", text, re.M)
        pkg = pkg.group(1) if pkg else ""
        for p in re.findall(r"^\s*import\s+([\w.]+)\.R\s*;", text, re.M):
            found.add(p)
        if re.search(r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|styleable|mipmap|anim|raw|array|attr|xml|font|integer|bool|animator)\b", text) \
           and not re.search(r"^\s*import\s+[\w.]+\.R\s*;", text, re.M):
            found.add(pkg)
        for p in re.findall(r"\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.[a-z]+\.", text):
            found.add(p)
for p in sorted(found):
    if p in ("com.sensorsdata.analytics.android.sdk", "top.zibin.luban"): continue
    print(p)
PY
)
EXTRA=("${PKGS[@]}")
for p in "${CODE_PKGS[@]}"; do
  if [ "$p" != com.scan.aurorameasure ]; then EXTRA+=("$p"); fi
done
EXTRA_JOINED="$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$T/public-res" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" "${ASSETS[@]}" \
  --extra-packages "$EXTRA_JOINED" \
  -J "$GEN" -F "$T/resources.ap_"

# what Robolectric reads to find the manifest and the compiled resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.scan.aurorameasure
PROPS
