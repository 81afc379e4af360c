#!/usr/bin/env bash
# Developer aid: compiles the given .java files (or folders) against the build's class path, with
# src/main/java and stubs/ as source path, so that what they reach is compiled with them, and
# prints javac's errors. R classes are made afresh from src/main/res. Kotlin classes are taken from
# target/kt-check (see build/check-kt.sh). Needs one `mvn -B -q compile` first (it unpacks the AARs).
# Test files may be given too: then the test class path (JUnit, Robolectric) is used.
#   bash build/check.sh src/main/java/app/foo [more paths]
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -DincludeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null
[ -f target/cp-test.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp-test.txt >/dev/null
cp=target/cp.txt
case "$*" in *src/test/*) cp=target/cp-test.txt ;; esac
out=$(mktemp -d)
bash build/aapt.sh "$out/r" >/dev/null || { echo "aapt failed"; bash build/aapt.sh "$out/r"; }
files=$(for p in "$@"; do if [ -d "$p" ]; then find "$p" -name '*.java'; else echo "$p"; fi; done)
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$out/classes" \
  -cp "$(cat $cp):target/kt-check:target/classes" \
  -sourcepath "src/main/java:stubs:$out/r" $files 2>&1
rc=$?
rm -rf "$out"
exit $rc
