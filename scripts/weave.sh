#!/usr/bin/env bash
# Weaves SingleClickAspect into the app's compiled classes (AspectJ binary weaving, as the app's
# AspectJ build plugin did). HomeVideoViewHolder holds its woven form already in source and is left out.
# Usage: weave.sh BUILD_DIR CLASSPATH
set -euo pipefail
build=$1; cp=$2
[ -f "$build/classes/com/minelio/szy/base/SingleClickAspect.class" ] || exit 0
rm -rf "$build/weave-in" && mkdir -p "$build/weave-in"
(cd "$build/classes" && find com/minelio -name '*.class' ! -name 'HomeVideoViewHolder*' -print0 \
    | xargs -0 cp --parents -t "$build/weave-in")
java -cp "$cp" org.aspectj.tools.ajc.Main -17 -nowarn -Xlint:ignore -inpath "$build/weave-in" \
    -cp "$cp:$build/classes" -d "$build/classes"
