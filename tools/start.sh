#!/usr/bin/env bash
# Starts the backend stand-in as a process, then runs the app under Robolectric from LaunchActivity
# to the main frame (src/test/java/com/cloud/oa/StartApp.java), printing each screen and its text.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-8090}
mvn -B -q -DskipTests test-compile
cp=$(mvn -B -q dependency:build-classpath -Dmdep.outputFile=/dev/stdout -Dmdep.includeArtifactIds=gson)
java -cp "target/test-classes:$cp" -Doa.server.data=stubs/server/data.json stubserver.OaServer "$port" > target/server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
until grep -q listening target/server.log; do sleep 0.2; done
mvn -B -q surefire:test -Dtest=StartApp -DtrimStackTrace=true "-Dtest.args=-Doa.server.url=http://127.0.0.1:$port/"
