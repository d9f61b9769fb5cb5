#!/usr/bin/env bash
# The run command: builds the app, starts the stand-in server and launches the app in Robolectric
# from its launcher activity (or from the activity named by --from), tapping the given view ids in
# order. It prints each screen and saves a PNG of it under target/screens.
#   bash scripts/run.sh [--from com.fenvanor.youqutao.ui.act.welcome.WelcomeActivity] [step ...]
# A step is a view id to tap, js:<bridge>.<method>(<argument>) (a page's call), wx:<code> or
# wx:cancel (WeChat's auth answer), text:<viewId>=<text> (typing into a field),
# swipe:<viewId>:<left|right|up|down> (a finger's swipe across that view), or touch:<viewId>
# (a finger's touch on a view that takes touches rather than clicks), allow (the permission prompt),
# back, wait:<seconds>, allow:<permission>, app:<name>=<value> or open:<activity> (see README).
# --from starts the screen in an app that already went through its splash.
set -euo pipefail
cd "$(dirname "$0")/.."
from=""
if [ "${1:-}" = "--from" ]; then from="$2"; shift 2; fi
steps=$(mktemp)
printf '%s\n' "$@" > "$steps"
# STANDIN_HOSTS may name another hosts file (another loopback address, for a second checkout).
mvn -B -q test ${STANDIN_HOSTS:+-Dstandin.hosts=$STANDIN_HOSTS} -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false -Drun.from="$from" -Drun.steps="$steps"
