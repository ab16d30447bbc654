#!/usr/bin/env python3
"""Android steps Maven has no plugin for here (called by the pom in generate-sources).

1. Unzips the AARs that maven-dependency-plugin copied to target/aars, puts their classes into target/classes
   (the one place both kotlinc and javac see) and merges their META-INF/services files.
2. Compiles the AARs' resources and src/main/res with Debian's aapt2 and links them against Debian's
   framework-res.apk into target/app.ap_, writing R.java for the app and for each AAR package.
3. Merges the AARs' <application> children into the app's manifest (Robolectric reads components from it).
4. Writes com/android/tools/test_config.properties, which points Robolectric at the manifest and resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(TARGET)
APP_PACKAGE = 'ru.talrotia.gpt.chat.mobile'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', TOOLS)
# Debian's framework-res.apk is API 29: resources for later platforms, and attributes they added, are left out.
NEWER_QUALIFIER = re.compile(r'-v(3\d|[4-9]\d)\b')
NEWER_NAMES = 'lStar'
NEWER_ATTRS = re.compile(r'\s+android:(%s)="[^"]*"|\s*<attr name="android:(%s)"\s*/>|\s*<item name="android:(%s)">[^<]*</item>'
                         % ((NEWER_NAMES,) * 3))


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def unpack_aars():
    aars = []
    classes = os.path.join(TARGET, 'classes')
    services = {}
    for name in sorted(os.listdir(os.path.join(TARGET, 'aars'))):
        if not name.endswith('.aar'):
            continue
        src = os.path.join(TARGET, 'aars', name)
        out = os.path.join(TARGET, 'aar', name[:-4])
        stamp = os.path.join(out, '.stamp')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(out)
            open(stamp, 'w').close()
        aars.append(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/'):
                        continue
                    if entry.startswith('META-INF/services/'):
                        services.setdefault(entry, []).append(z.read(entry).decode())
                    elif entry.startswith('META-INF/'):
                        if entry.endswith('.kotlin_module'):
                            z.extract(entry, classes)
                        continue
                    else:
                        z.extract(entry, classes)
    for entry, parts in services.items():
        path = os.path.join(classes, entry)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(p.strip() for p in parts) + '\n')
    return aars


def package_of(manifest):
    return ET.parse(manifest).getroot().get('package')


def inline_macros(res_dir):
    """aapt2 2.19 predates <macro>: put each macro's value where it is used."""
    macros = {}
    files = []
    for folder, _, names in os.walk(res_dir):
        for n in names:
            if n.endswith('.xml'):
                path = os.path.join(folder, n)
                text = open(path, encoding='utf-8').read()
                files.append((path, text))
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for path, text in files:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = NEWER_ATTRS.sub('', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def compile_res(name, res_dir, stamp_from):
    out = os.path.join(TARGET, 'compiled-res', name + '.zip')
    if os.path.exists(out) and os.path.getmtime(out) >= stamp_from:
        return out
    work = os.path.join(TARGET, 'res-work', name)
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    for folder in os.listdir(res_dir):
        if not NEWER_QUALIFIER.search(folder) and os.path.isdir(os.path.join(res_dir, folder)):
            shutil.copytree(os.path.join(res_dir, folder), os.path.join(work, folder))
    inline_macros(work)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    run(['aapt2', 'compile', '--dir', work, '-o', out])
    return out


def newest(path):
    stamp = os.path.getmtime(path)
    for folder, _, names in os.walk(path):
        for n in names:
            stamp = max(stamp, os.path.getmtime(os.path.join(folder, n)))
    return stamp


def merge_manifest(aars):
    src = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    tree = ET.parse(src)
    root = tree.getroot()
    app = root.find('application')
    names = {e.get('{%s}name' % ANDROID) for e in root.iter()}
    for aar in aars:
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        text = open(manifest, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        lib = ET.fromstring(text)
        for child in list(lib):
            if child.tag == 'uses-permission' and child.get('{%s}name' % ANDROID) not in names:
                root.insert(0, child)
                names.add(child.get('{%s}name' % ANDROID))
        lib_app = lib.find('application')
        if lib_app is None:
            continue
        for child in list(lib_app):
            name = child.get('{%s}name' % ANDROID)
            if name not in names:
                app.append(child)
                names.add(name)
    out = os.path.join(TARGET, 'merged', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def read_symbols(path):
    symbols = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


def write_r(package, symbols, values, out_dir):
    by_type = {}
    for kind, rtype, name, _ in symbols:
        value = values.get((rtype, name))
        if value is None and rtype == 'styleable' and re.search(r'_android_(%s)$' % NEWER_NAMES, name):
            # The framework linked against predates android:lStar (removed from the resources above), so its index
            # is the library's own lStar attribute's, which the library's code falls back to anyway.
            value = values.get((rtype, re.sub(r'_android_(%s)$' % NEWER_NAMES, r'_\1', name)))
        if value is not None:
            by_type.setdefault(rtype, {})[name] = (kind, value)
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def link(aars, manifest):
    overlays = []
    packages = {}
    for aar in aars:
        res = os.path.join(aar, 'res')
        package = package_of(os.path.join(aar, 'AndroidManifest.xml'))
        if package and os.path.exists(os.path.join(aar, 'R.txt')):
            packages.setdefault(package, []).append(os.path.join(aar, 'R.txt'))
        if os.path.isdir(res) and os.listdir(res):
            overlays.append(compile_res(os.path.basename(aar), res, os.path.getmtime(os.path.join(aar, '.stamp'))))
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        overlays.append(compile_res('app', app_res, newest(app_res)))
    apk = os.path.join(TARGET, 'app.ap_')
    symbols = os.path.join(TARGET, 'R.txt')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '-o', apk, '--auto-add-overlay',
           '--output-text-symbols', symbols, '--min-sdk-version', '26', '--target-sdk-version', '34']
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for overlay in overlays:
        cmd += ['-R', overlay]
    run(cmd)
    app_symbols = read_symbols(symbols)
    values = {(rtype, name): value for _, rtype, name, value in app_symbols}
    out_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out_dir, ignore_errors=True)
    write_r(APP_PACKAGE, app_symbols, values, out_dir)
    for package, files in packages.items():
        if package != APP_PACKAGE:
            write_r(package, [s for f in files for s in read_symbols(f)], values, out_dir)
    return apk


def main():
    aars = unpack_aars()
    manifest = merge_manifest(aars)
    apk = link(aars, manifest)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
