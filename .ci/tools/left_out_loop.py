#!/usr/bin/env python3
"""Compile (clean); put every source file that fails into excluded-sources.txt; repeat until the build compiles.
Usage: python3 .ci/tools/left_out_loop.py [project dir] [max rounds]. To see what compiles now, empty the list first
(`: > excluded-sources.txt`) and keep the result only where it is a subset of the old list plus new files."""
import re, subprocess, sys, os, time
args=sys.argv[1:]  # [project dir] [max iterations]
os.chdir(args[0] if args else '.')
tag=os.path.basename(os.getcwd())
EX='excluded-sources.txt'
pat=re.compile(r'target/src/main/(\S+?\.(?:kt|java))')
for it in range(int(args[1]) if len(args)>1 else 30):
    t=time.time()
    r=subprocess.run(['mvn','-B','-o','clean','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(f'/tmp/loop-{tag}-{it}.log','w').write(out)
    if r.returncode==0:
        print('compiled', it, time.time()-t); break
    bad=set()
    for line in out.splitlines():
        if '[ERROR]' in line or line.startswith('e:'):
            for m in pat.finditer(line): bad.add(m.group(1).replace('$$','??'))
    cur=[l.strip() for l in open(EX) if l.strip()]
    new=sorted(set(cur)|bad)
    print('iter',it,'bad',len(bad),'total',len(new),'%.0fs'%(time.time()-t), flush=True)
    if not bad:
        print('failed without file errors; see /tmp/loop-%s-%d.log'%(tag,it)); sys.exit(1)
    open(EX,'w').write('\n'.join(new)+'\n')
