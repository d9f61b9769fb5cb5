"""Rewrites, in place, the constructs of an AAR's res folder that Debian's aapt (aapt1) rejects.
See shared/build-facts.md: each fix keeps the resource's meaning for the app."""
import os, re, sys

res = sys.argv[1]
macros = {}
files = []
for root, _, names in os.walk(res):
    for n in names:
        if n.endswith('.xml'):
            p = os.path.join(root, n)
            files.append(p)
            if os.path.basename(root).startswith('values'):
                with open(p, encoding='utf-8') as f:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                        macros[m.group(1)] = m.group(2)

for p in files:
    with open(p, encoding='utf-8') as f:
        text = f.read()
    old = text
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="reference"/>')
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    else:
        text = text.replace('@id/', '@+id/')
    if text != old:
        with open(p, 'w', encoding='utf-8') as f:
            f.write(text)
