#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: puts the AARs' classes on the class path, links the
# resources with aapt2 into target/res.ap_ (with the R classes), and lays the source tree that
# kotlinc and javac read: src/main/java less the files named in excluded-sources.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aarx" "$T/res" "$T/gen"
mkdir -p "$T/aarx" "$T/res" "$T/gen" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # $1 aar dir, $2 classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aarx/$(basename "$a" .aar)"
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

libs=() pkgs=()
for d in "$T"/aarx/*; do
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  z="$T/res/$(basename "$d").zip"
  aapt2 compile --dir "$d/res" -o "$z"
  libs+=(-R "$z")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o "$T/res.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --java "$T/gen" --extra-packages "$extra" --stable-ids src/main/stable-ids.txt --auto-add-overlay \
  "${libs[@]}" -R "$T/res/app.zip"
find "$T/gen" -name R.java > "$T/gen/files"
javac -nowarn -d "$T/classes" @"$T/gen/files"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/res.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.videoreddit.redditdownloader.downloadredditvideo
P

rm -rf "$T/src" && cp -rs "$PWD/src/main/java" "$T/src" && cp -rs "$PWD/stubs/." "$T/src/"
{ grep -v '^#' excluded-sources.txt || true; } | sed '/^$/d' | while read -r f; do rm -f "$T/src/$f"; done

# The stand-in for the native libraries sa and native-lib (stubs/native): built with gcc into target/native,
# which surefire puts on java.library.path.
JH=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$T/native"
for l in sa native-lib; do
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/lib$l.so" stubs/native/standin.c
done

# The stand-in site servers (stubs/server): their host names mapped to loopback addresses (surefire's
# -Djdk.net.hosts.file) and a self-made key pair for them whose certificate is the tests' trust store.
S=$T/stub-tls
rm -rf "$S" && mkdir -p "$S"
{ cat stubs/server/hosts; echo "127.0.0.1 $(uname -n)"; } > "$S/hosts"
san=$(grep -v '^#' stubs/server/hosts | awk '{for (i = 2; i <= NF; i++) if (!seen[$i]++) printf "%sdns:%s", (n++ ? "," : ""), $i}')
kt() { "$JH/bin/keytool" "$@" -storetype PKCS12 -storepass changeit; }
kt -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-servers -ext "SAN=$san" -keystore "$S/server.p12"
kt -exportcert -alias stub -keystore "$S/server.p12" -file "$S/server.cer"
kt -importcert -noprompt -alias stub -file "$S/server.cer" -keystore "$S/truststore.p12"
