#!/usr/bin/env python3
"""Write a small R.java for each library package from its R.txt, pointing at the app's R; a package
whose R.java is in src/main/java keeps that one. args: app_package app_R.txt out_dir aar_dir..."""
import sys, re, pathlib
app_pkg, app_rtxt, out = sys.argv[1], sys.argv[2], pathlib.Path(sys.argv[3])
have = set()
for line in open(app_rtxt):
    p = line.split(None, 3)
    if len(p) >= 3: have.add((p[1], p[2]))
for d in map(pathlib.Path, sys.argv[4:]):
    rtxt, man = d / 'R.txt', d / 'AndroidManifest.xml'
    if not rtxt.is_file() or not man.is_file() or rtxt.stat().st_size == 0: continue
    pkg = re.search(r'package="([^"]+)"', man.read_text()).group(1)
    if pkg == app_pkg or pathlib.Path('src/main/java', *pkg.split('.'), 'R.java').exists(): continue
    types = {}
    for line in open(rtxt):
        p = line.split(None, 3)
        if len(p) < 3 or (p[1], p[2]) not in have: continue
        types.setdefault(p[1], {})[p[2]] = p[0]
    if not types: continue
    f = out / pkg.replace('.', '/') / 'R.java'
    f.parent.mkdir(parents=True, exist_ok=True)
    with open(f, 'w') as w:
        w.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, syms in sorted(types.items()):
            w.write('  public static final class %s {\n' % t)
            for n, k in sorted(syms.items()):
                w.write('    public static final %s %s = %s.R.%s.%s;\n' % (k, n, app_pkg, t, n))
            w.write('  }\n')
        w.write('}\n')
