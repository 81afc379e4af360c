#!/usr/bin/env bash
# Developer aid: compiles the given .java files (or folders) against the build's class path, with
# src/main/java and stubs/ as source path, so that what they reach is compiled with them, and
# prints javac's errors. Needs one `mvn -q compile` (or `mvn -q generate-sources dependency:build-classpath
# -Dmdep.outputFile=target/cp.txt`) first. Output classes go to a scratch folder.
#   bash build/check.sh src/main/java/app/foo [more paths]      # all errors
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
files=$(for p in "$@"; do if [ -d "$p" ]; then find "$p" -name '*.java'; else echo "$p"; fi; done)
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$out" \
  -cp "$(cat target/cp.txt):target/aar-classes:target/classes" \
  -sourcepath src/main/java:stubs:target/generated-sources/r $files 2>&1
rc=$?
rm -rf "$out"
exit $rc
