"""Makes the AARs' resources (target/aar-res) readable by Debian's aapt, which predates some
resource syntax: <id> tags in values, <macro> (inlined), format on android: attrs inside
declare-styleable and the
framework attributes it lacks, '@id/' before the id is made, percent dimens, folders for API levels past 29 (its
framework); the old support library's resources clash with androidx's and are dropped."""
import glob, os, re, shutil, subprocess

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'target', 'aar-res')
framework = '/usr/share/android-framework-res/framework-res.apk'
known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout))
macros = {}
for d in glob.glob(os.path.join(root, '*')):
    if open(os.path.join(d, 'package')).read().startswith('android.support'):
        shutil.rmtree(d)
for d in glob.glob(os.path.join(root, '*', 'res', '*-v[0-9]*')):
    if int(re.search(r'-v(\d+)', d).group(1)) > 29:
        shutil.rmtree(d)
files = glob.glob(os.path.join(root, '*', 'res', '*', '*.xml'))
texts = {f: open(f, encoding='utf-8').read() for f in files}
for f, t in texts.items():
    if '/values' in f:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                   lambda m: m.group(0) if m.group(1) in known else '', t)
    else:
        t = t.replace('"@id/', '"@+id/')
    texts[f] = t
def inline(m):
    v = macros[m.group(1)]
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', inline, v)
for f, t in texts.items():
    t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', inline, t)
    if t2 != open(f, encoding='utf-8').read():
        open(f, 'w', encoding='utf-8').write(t2)
