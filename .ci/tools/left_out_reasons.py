#!/usr/bin/env python3
"""Writes the README's list of the files still left out, each with what it needs (a static reading of its imports)."""
import os, re, zipfile, glob, sys
os.chdir(sys.argv[1] if len(sys.argv)>1 else '.')
CP='target/classpath.txt'
if not os.path.exists(CP):
    import subprocess
    subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-Dmdep.outputFile='+CP],check=True,stdout=subprocess.DEVNULL)
SRC='src/main/java'
ex=[l.strip() for l in open('excluded-sources.txt') if l.strip()]
exset=set(ex)
# library classes
lib=set()
for j in open(CP).read().strip().split(':'):
    if j.endswith('.jar') and os.path.exists(j):
        try:
            for n in zipfile.ZipFile(j).namelist():
                if n.endswith('.class'): lib.add(n[:-6].replace('/','.').split('$')[0])
        except Exception: pass
for root,_,fs in os.walk('target/classes'):
    for f in fs:
        if f.endswith('.class'):
            lib.add(os.path.relpath(os.path.join(root,f[:-6]),'target/classes').replace('/','.').split('$')[0])
for root,_,fs in os.walk('stubs') if os.path.isdir('stubs') else []:
    for f in fs:
        if f.endswith(('.java','.kt')):
            lib.add(os.path.relpath(os.path.join(root,f.rsplit('.',1)[0]),'stubs').replace('/','.'))
own={}  # fqn -> relpath
pkgre=re.compile(r'^\s*package\s+([\w.]+)',re.M)
declre=re.compile(r'^(?:public |internal |private |open |abstract |final |data |sealed |enum |annotation |inner )*(?:class|interface|object|enum class|@interface|enum)\s+(\w+)',re.M)
texts={}
for root,_,fs in os.walk(SRC):
    for f in fs:
        p=os.path.join(root,f); rel=os.path.relpath(p,SRC)
        t=open(p,encoding='utf-8',errors='replace').read(); texts[rel]=t
        m=pkgre.search(t); pkg=m.group(1) if m else ''
        for d in declre.findall(t): own.setdefault(pkg+'.'+d,rel)
def excluded(rel):
    return rel in exset or rel.replace('$$','??') in exset
impre=re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)',re.M)
logsyms={}
import glob as _g
for lf in sorted(_g.glob('/tmp/loop*.log')):
    cur=None
    for line in open(lf,errors='replace'):
        m=re.search(r'target/src/main/(\S+?\.(?:kt|java)):\[\d+,\d+\] error: (.*)',line)
        if m: cur=m.group(1); msg=m.group(2).strip()
        elif cur and 'symbol:' in line: msg=line.split('symbol:')[1].strip()
        else:
            m2=re.search(r'target/src/main/(\S+?\.kt):\d+:\d+ (.*)',line)
            if m2: cur=m2.group(1); msg=m2.group(2).strip()
            else: continue
        if msg.startswith('cannot find symbol'): continue
        l=logsyms.setdefault(cur,[])
        if msg not in l: l.append(msg)
out=[]
for rel in ex:
    real=rel.replace('??','$$')
    t=texts.get(real,'')
    needs=[]
    if re.search(r'(?<![\w.])R\.(layout|id|string|color|drawable|mipmap|dimen|style|array|anim|attr|styleable|raw|xml|font|menu|integer|bool)\.',t) or re.search(r'import [\w.]+\.R;',t):
        needs.append('resources (R)')
    if re.search(r'(?<![\w.])BR\.',t) or 'databinding' in t: pass
    seen=set()
    for imp in impre.findall(t):
        parts=imp.split('.')
        if parts[-1]=='R' or parts[-1]=='*' or parts[0] in ('java','javax','kotlin','kotlinx') and imp not in own: continue
        # find the longest prefix that names a class
        cls=None
        for k in range(len(parts),1,-1):
            c='.'.join(parts[:k])
            if c in own or c in lib: cls=c; break
        if cls is None:
            c=imp
            if c not in seen: seen.add(c); needs.append('missing '+c)
        elif cls in own and excluded(own[cls]) and own[cls]!=real:
            if cls not in seen: seen.add(cls); needs.append(cls.split('.')[-1]+' (left out)')
    if '.2.' in rel or re.search(r'\.\d+\.(java|kt)$',rel): needs.insert(0,'merging into its whole class (a piece)')
    if not needs:
        ms=logsyms.get(real,[])
        needs=['fixes for: '+'; '.join(m[:80] for m in ms[:3])] if ms else ['own classes of its package']
    s=', '.join(needs[:4])+(f' and {len(needs)-4} more' if len(needs)>4 else '')
    out.append(f'- `{rel}`: needs {s}')
sys.stdout.write('\n'.join(out)+'\n')
