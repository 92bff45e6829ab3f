#!/bin/bash
# Starts the app: boots ResidentApplication under Robolectric (src/test/java/start/StartApp.kt)
# with the backend and Pusher Channels stand-ins (stubs/backend, stubs/pusher) up on 127.0.0.1, and prints what happened.
cd "$(dirname "$0")"
mvn -B test -Dtest=StartApp -Dhomebase.start=true -Dsurefire.failIfNoSpecifiedTests=false \
  | grep -E "^(Started|Configuration|Pusher|Stored user|Backend calls)|BUILD|ERROR"
