#!/usr/bin/env bash
# Developer aid: compiles the given .kt files with the Kotlin compiler that Maven uses, Java sources
# read for their signatures, into target/kt-check (which build/check.sh puts on its class path).
#   bash build/check-kt.sh src/main/java/app/foo/Bar.kt [more]
set -uo pipefail
cd "$(dirname "$0")/.."
K=~/.m2/repository/org/jetbrains/kotlin
v=1.9.24
kcp=$(ls $K/kotlin-compiler/$v/*.jar $K/kotlin-stdlib/$v/*.jar $K/kotlin-script-runtime/$v/*.jar \
  $K/kotlin-reflect/1.6.10/*.jar ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.5.0/*.jar \
  ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar ~/.m2/repository/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | tr '\n' ':')
java -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -Xnullability-annotations=@android.annotation:warn \
  -cp "$(cat target/cp.txt):target/classes" -d target/kt-check \
  -Xjava-source-roots=target/java-view,stubs,target/generated-sources/r "$@" 2>&1
