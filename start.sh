#!/bin/bash
# Starts the app: launches it through its launcher activity (SplashActivity) under Robolectric
# (src/test/java/start/StartApp.kt) with the backend and Pusher Channels stand-ins (stubs/backend,
# stubs/pusher) up on 127.0.0.1, and prints the screen reached. ./start.sh --sign-in signs in as the
# stand-in's resident on the sign-in screen.
cd "$(dirname "$0")"
SIGNIN=
[ "$1" = "--sign-in" ] && SIGNIN=-Dhomebase.signin=true
mvn -B test -Dtest=StartApp -Dhomebase.start=true $SIGNIN -Dsurefire.failIfNoSpecifiedTests=false \
  2>&1 | grep -E "^(Started|Activity|Signed in|Screen|Fragments|Texts|Picture|Backend calls)|BUILD|ERROR"
