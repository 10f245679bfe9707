#!/usr/bin/env bash
# The start command: builds the app, starts the stand-in server on this machine and runs the app under
# Robolectric (host.AppShell), which prints the screen and reads commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
port=$(sed -n 's#.*api_base_url.*//[^:]*:\([0-9]*\)/.*#\1#p' src/main/res/values/server.xml)
java -cp "$cp" server.AppServer "$port" > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
repo=$(mvn -q -B help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed 's/\x1b\[[0-9;]*m//g')
java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" \
  -cp "$cp" org.junit.runner.JUnitCore host.AppShell
