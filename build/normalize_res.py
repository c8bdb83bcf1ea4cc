#!/usr/bin/env python3
"""Rewrite aapt2-only constructs in unpacked AAR res folders (copies under target/) so that
aapt v1 accepts them. Semantics are kept:
  <id name="x"/>                  -> <item type="id" name="x"/>
  <macro name="m">v</macro>       -> removed; every @macro/m in any res XML replaced by v
  repeated <attr> in one <declare-styleable> -> later repeats removed
  <attr name="android:x" format=".."/> in a styleable -> format dropped (a framework attr is only referenced)
  <dimen name="x">30%</dimen>     -> <item type="dimen" format="fraction" name="x">30%</item>
  <dimen name="x">4</dimen>       -> <item type="dimen" format="float" name="x">4</item>
  "@id/x" in layouts and other XML files -> "@+id/x" (aapt v1 cannot resolve forward id references)
usage: normalize_res.py RESDIR..."""
import os, re, sys

ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)\s*', re.S)

def xml_files(resdirs):
    for rd in resdirs:
        for root, _, files in os.walk(rd):
            for f in files:
                if f.endswith('.xml'):
                    yield os.path.join(root, f)

ANDROID_ATTR_FORMAT_RE = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)|(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"')

def drop_android_format(a):
    return ANDROID_ATTR_FORMAT_RE.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else m.group(3), a)

def dedupe_styleable(m):
    seen = set()
    def keep(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return drop_android_format(a.group(0)) if a.group(1).startswith('android:') else a.group(0)
    return m.group(1) + ATTR_RE.sub(keep, m.group(2)) + m.group(3)

def main(resdirs):
    files = list(xml_files(resdirs))
    macros = {}
    texts = {}
    for p in files:
        with open(p, encoding='utf-8') as fh:
            t = fh.read()
        texts[p] = t
        if '/values' in p:
            for name, val in MACRO_RE.findall(t):
                macros[name] = val.strip()
    def expand(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 and m.group(1) in macros else m.group(0), v)
    changed = 0
    for p, t in texts.items():
        n = t
        if os.sep + 'values' in p:
            n = ID_RE.sub(r'<item type="id" name="\1"/>', n)
            n = MACRO_RE.sub('', n)
            n = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', n)
            # unitless dimen (aapt2 accepts <dimen>4</dimen>; aapt v1: "Integer types not allowed")
            n = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+)\s*</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', n)
            n = STYLEABLE_RE.sub(dedupe_styleable, n)
        else:
            n = re.sub(r'"@id/', '"@+id/', n)
        if '@macro/' in n:
            n = expand(n)
        if n != t:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(n)
            changed += 1
    print(f'normalize_res: {changed} files rewritten, {len(macros)} macros expanded')

main(sys.argv[1:])
