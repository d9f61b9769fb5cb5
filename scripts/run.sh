#!/usr/bin/env bash
# The run command: builds the app, starts the stand-in server and launches the app in Robolectric
# from its launcher activity (or from the activity named by --from), tapping the given view ids in
# order. It prints each screen and saves a PNG of it under target/screens.
#   bash scripts/run.sh [--from com.fenvanor.youqutao.ui.act.welcome.WelcomeActivity] [viewId ...]
set -euo pipefail
cd "$(dirname "$0")/.."
from=""
if [ "${1:-}" = "--from" ]; then from="$2"; shift 2; fi
taps=$(IFS=,; echo "$*")
mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false -Drun.from="$from" -Drun.taps="$taps"
