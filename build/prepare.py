#!/usr/bin/env python3
"""Build step: unpacks the AARs (jetifying the two built on the old support library), fixes what
aapt v1 cannot read in their resources, links all resources with aapt into target/resources.apk,
writes the app's R and each library's R, and puts the AARs' classes on the class paths."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = sys.argv[1]
JETIFY = ('core-0.9.6.0', 'library-1.4.2')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, into):
    name = os.path.basename(aar)[:-4]
    out = f'{T}/aar/x/{name}'
    if name.startswith(JETIFY):
        jetified = f'{T}/aar/{name}-jetified.aar'
        subprocess.run(['java', '-cp', f'{T}/jetifier/*', 'build/Jetify.java', aar, jetified], check=True)
        aar = jetified
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(into, [n for n in z.namelist() if n.endswith('.class')])
    return out


def fix_resources(dirs):
    used = set()
    for d in dirs:
        for f in glob.glob(f'{d}/res/**/*.xml', recursive=True):
            s = open(f, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', t)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
            used.update(re.findall(r'"@id/(\w+)"', t))
    os.makedirs(f'{T}/aar/ids/values', exist_ok=True)
    with open(f'{T}/aar/ids/values/ids.xml', 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(used)) + '</resources>\n')


def symbols(path):
    return [l.split(' ', 3) for l in open(path).read().splitlines() if l]


def library_r(lib, app_values):
    package = re.search(r'package="([^"]+)"', open(f'{lib}/AndroidManifest.xml').read()).group(1)
    if not os.path.exists(f'{lib}/R.txt') or package == 'com.brarenia.tomorrow':
        return
    classes = {}
    for kind, cls, name, _ in symbols(f'{lib}/R.txt'):
        entry = app_values.get((cls, name))
        if entry is not None:
            classes.setdefault(cls, []).append(f'    public static {kind} {name} = {entry[1]};')
    src = [f'package {package};', 'public final class R {']
    for cls, fields in classes.items():
        src += [f'  public static final class {cls} {{'] + fields + ['  }']
    os.makedirs(f'{T}/generated-sources/r/' + package.replace('.', '/'), exist_ok=True)
    open(f'{T}/generated-sources/r/' + package.replace('.', '/') + '/R.java', 'w').write('\n'.join(src + ['}']))


def main():
    os.makedirs(f'{T}/classes', exist_ok=True)
    os.makedirs(f'{T}/test-classes', exist_ok=True)
    main_aars = sorted(glob.glob(f'{T}/aar/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    libs = [unpack(a, f'{T}/classes') for a in main_aars]
    for a in glob.glob(f'{T}/aar/all/*.aar'):
        if os.path.basename(a) not in names:
            unpack(a, f'{T}/test-classes')
    libs = [l for l in libs if os.path.isdir(f'{l}/res')]
    # Material overrides appcompat's resources, so it comes first.
    libs.sort(key=lambda l: not os.path.basename(l).startswith('material'))
    fix_resources(libs)
    gen = f'{T}/generated-sources/r'
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-I', FRAMEWORK,
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-S', f'{T}/aar/ids', '-A', 'src/main/assets',
           '-J', gen, '--output-text-symbols', T, '-F', f'{T}/resources.apk']
    for l in libs:
        cmd += ['-S', f'{l}/res']
    subprocess.run(cmd, check=True)
    app_values = {(cls, name): (kind, value) for kind, cls, name, value in symbols(f'{T}/R.txt')}
    for l in libs:
        library_r(l, app_values)


main()
