#!/usr/bin/env bash
# Rewrites README.md's list of left-out files for the project in $1 (default /work/main).
set -e
d=${1:-.}
python3 - "$d" <<'PY'
import sys
d=sys.argv[1]
s=open(d+'/README.md').read()
marker='## Files still left out'
head=s.split(marker)[0]
intro="""## Files still left out

`excluded-sources.txt` lists the first-commit files that don't compile yet, kept out of both
compilers (Ant patterns relative to `src/main/java`; `??` stands for `$$`, which Ant would read as
`$`), and new classes that wait for them. The list only shrinks: a file leaves it when its gaps are
filled. Each with what it needs (from its imports and the compiler's errors; "left out" means a
class that is itself on the list):

"""
open(d+'/README.md','w').write(head+intro)
PY
python3 "$(dirname "$0")/left_out_reasons.py" "$d" >> "$d/README.md"
