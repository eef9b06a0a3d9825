#!/usr/bin/env bash
# Build step run by maven-antrun-plugin (see pom.xml): Maven puts no AAR on a class path, so each
# AAR is unpacked, its jars' classes go to the output folders, and aapt compiles its res/ with the
# app's into R.java and target/gridtest.ap_, the resources apk that Robolectric loads.
# MAIN_AARS and TEST_AARS hold the AAR files of the compile and test scopes.
set -eu
unpack() { # unpack AAR_FOLDER CLASS_FOLDER AAR...
  local out=$1 classes=$2 a d j
  shift 2
  mkdir -p "$classes"
  for a in "$@"; do
    d=$out/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
  done
}
unpack target/aar target/classes $MAIN_AARS
unpack target/aar-test target/test-classes $TEST_AARS
res=()
for r in target/aar/*/res; do res+=(-S "$r"); done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat:com.google.android.gms \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets -I "$FRAMEWORK_RES" \
  -J target/generated-sources/r -F target/gridtest.ap_
