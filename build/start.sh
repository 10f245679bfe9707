#!/usr/bin/env bash
# The start command: builds the app, starts the stand-in server on this machine and runs the app under
# Robolectric (host.AppShell), which prints the screen and reads commands from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
cp="target/test-classes:target/classes:$(cat target/classpath.txt)"
java -cp "$cp" server.AppServer 8777 > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$(mvn -q help:evaluate -Dexpression=settings.localRepository -DforceStdout)" \
  -cp "$cp" org.junit.runner.JUnitCore host.AppShell
