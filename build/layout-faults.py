#!/usr/bin/env python3
"""Finds layout structures that put views out of sight on a phone; run from the project's root.

It reads src/main/res/layout/*.xml and prints one line a place: the layout, the group, what is wrong, and the
classes that inflate or bind the layout (those not in build/excluded-sources.txt first, an excluded one marked `x`).
The kinds it finds:
  orient   a LinearLayout with no orientation (so a row) holding 2+ children, one of which fills the width, or
           2+ text/list children that read as a column
  fills    a child that fills a LinearLayout's length (match_parent along the orientation, no weight) with
           siblings after it (they get 0 px)
  frame    a FrameLayout/CardView (or the like) with 3+ children that no gravity or margin places and that don't
           fill it (they overlap at its corner)
  loose    a RelativeLayout or ConstraintLayout with 3+ (2+ with --strict) children that nothing places
  pager    a ViewPager or SwipeRefreshLayout of wrap_content height with no weight in a column, with
           siblings after it: it takes all the height as if match_parent, they get 0 px
  list     a RecyclerView/ListView/GridView of wrap_content width with no weight inside a row
  scroll   a ScrollView with more than one child
  icon     a clickable-looking ImageView/ImageButton (back, close, btn, ic_, img_...) with wrap_content size, no
           picture, and no code that sets one (0 px)
  word     a Button with no text, no background and no code that sets a text (no word, no shape)
  class    a view whose class is not the one the code takes it as (TextView x = findViewById(R.id.x) on a
           plain View): the screen stops with a ClassCastException before it shows (known widgets only)
Options: --strict (also 2 unplaced in relative/constraint), --kinds=a,b (only these kinds), --skip=FILE (a file of
layout names to leave out, one a line, # comments). It is a finder, not a proof: the pictures of the screens are.
Plain Python 3, no dependencies. Exits 1 when it finds any place.
"""
import glob
import os
import re
import sys
import xml.dom.minidom as minidom

LAYOUTS = 'src/main/res/layout'
SOURCES = 'src/main/java'
FRAMES = ('FrameLayout', 'CardView', 'MaterialCardView', 'ShimmerFrameLayout', 'CoordinatorLayout')
LINEARS = ('LinearLayout', 'LinearLayoutCompat')
LISTS = ('RecyclerView', 'ListView', 'GridView')
PAGERS = ('ViewPager', 'SwipeRefreshLayout')
SCROLLS = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
TEXTS = ('TextView', 'AppCompatTextView', 'MaterialTextView', 'EditText', 'AppCompatEditText', 'TextInputLayout')
PLACING = ('android:layout_below', 'android:layout_above', 'android:layout_alignParent', 'android:layout_toEndOf',
           'android:layout_toRightOf', 'android:layout_toStartOf', 'android:layout_toLeftOf',
           'android:layout_center', 'android:layout_alignTop', 'android:layout_alignBottom',
           'android:layout_alignStart', 'android:layout_alignEnd', 'android:layout_alignLeft',
           'android:layout_alignRight', 'android:layout_alignBaseline')
MARGINS = ('android:layout_margin', 'android:layout_marginTop', 'android:layout_marginBottom',
           'android:layout_marginStart', 'android:layout_marginEnd', 'android:layout_marginLeft',
           'android:layout_marginRight', 'android:layout_marginVertical', 'android:layout_marginHorizontal')
ICON_ID = re.compile(r'(^|_)(back|close|btn|ic|img_back|icon|cancel|clear|more|menu|share|edit|delete)(_|$)|^(btn|ic|img)')


def tag(el):
    return el.tagName.split('.')[-1]


def children(el):
    return [c for c in el.childNodes if c.nodeType == 1 and c.tagName not in ('requestFocus', 'tag')]


def name(el):
    return (el.getAttribute('android:id').split('/')[-1] or el.getAttribute('layout').split('/')[-1]
            or tag(el))


def root_attr(layout, attr, cache={}):
    key = layout.split('/')[-1]
    if key not in cache:
        try:
            cache[key] = minidom.parse(os.path.join(LAYOUTS, key + '.xml')).documentElement
        except Exception:
            cache[key] = None
    return cache[key].getAttribute(attr) if cache[key] is not None else ''


def attr(el, a):
    value = el.getAttribute(a)
    if not value and el.tagName == 'include':
        value = root_attr(el.getAttribute('layout'), a)
    return value


def placed_in_frame(k):
    fills = all(attr(k, a) in ('match_parent', 'fill_parent') for a in ('android:layout_width', 'android:layout_height'))
    return (fills or k.getAttribute('android:layout_gravity') or k.getAttribute('app:layout_behavior')
            or k.getAttribute('app:layout_anchor') or any(k.getAttribute(m) for m in MARGINS)
            or k.getAttribute('android:visibility') == 'gone')


def textlike(k):
    t = tag(k)
    return t in TEXTS or t in LISTS or t in LINEARS or t == 'include'


def check(path):
    out = []
    doc = minidom.parse(path)
    for el in doc.getElementsByTagName('*'):
        kids = children(el)
        t = tag(el)
        where = f'{t} {name(el)}'
        if t in LINEARS and len(kids) > 1:
            orient = el.getAttribute('android:orientation') or ''
            if not orient:
                wide = [k for k in kids if attr(k, 'android:layout_width') in ('match_parent', 'fill_parent')]
                texts = [k for k in kids if textlike(k)]
                if wide or len(texts) > 1:
                    why = f'child {name(wide[0])} fills the width' if wide else f'{len(texts)} text/list/group children'
                    out.append(('orient', f'{where}: no orientation (a row) with {len(kids)} children, {why}'))
            length = 'android:layout_height' if orient == 'vertical' else 'android:layout_width'
            for k in kids[:-1]:
                gone_after = all(s.getAttribute('android:visibility') == 'gone' for s in kids[kids.index(k) + 1:])
                if (attr(k, length) in ('match_parent', 'fill_parent') and not k.getAttribute('android:layout_weight')
                        and not gone_after):
                    out.append(('fills', f'{where}: child {name(k)} fills its {length.split("_")[-1]} and '
                                         f'{len(kids) - 1 - kids.index(k)} follow (0 px)'))
                    break
            if orient == 'vertical':
                for k in kids[:-1]:
                    after = [s for s in kids[kids.index(k) + 1:] if s.getAttribute('android:visibility') != 'gone']
                    if (tag(k) in PAGERS and attr(k, 'android:layout_height') == 'wrap_content'
                            and not k.getAttribute('android:layout_weight') and after):
                        out.append(('pager', f'{where}: {tag(k)} {name(k)} of wrap_content height takes all the '
                                             f'height (as match_parent) and {len(after)} follow (0 px)'))
            if orient != 'vertical':
                for k in kids:
                    if (tag(k) in LISTS and attr(k, 'android:layout_width') == 'wrap_content'
                            and not k.getAttribute('android:layout_weight')):
                        out.append(('list', f'{where}: list {name(k)} is wrap_content wide in a row'))
        if t in FRAMES and len(kids) > 2:
            loose = [k for k in kids if not placed_in_frame(k)]
            if len(loose) > 2:
                out.append(('frame', f'{where}: {len(loose)} of {len(kids)} children with no gravity or margin (overlap)'))
        if t == 'RelativeLayout' and len(kids) > 1:
            loose = [k for k in kids if not any(a.startswith(PLACING) for a in k.attributes.keys())]
            if len(loose) > (1 if STRICT else 2):
                out.append(('loose', f'{where}: {len(loose)} of {len(kids)} children unplaced (overlap)'))
        if t == 'ConstraintLayout' and len(kids) > 1:
            loose = [k for k in kids if not any('layout_constraint' in a for a in k.attributes.keys())]
            if len(loose) > (1 if STRICT else 2):
                out.append(('loose', f'{where}: {len(loose)} of {len(kids)} children unconstrained (overlap)'))
        if t in SCROLLS and len(kids) > 1:
            out.append(('scroll', f'{where}: {len(kids)} children (a scroll view takes one)'))
        if t in ('ImageView', 'AppCompatImageView', 'ImageButton', 'AppCompatImageButton', 'CircleImageView'):
            pic = any(el.getAttribute(a) for a in ('android:src', 'app:srcCompat', 'android:background'))
            small = 'wrap_content' in (el.getAttribute('android:layout_width'), el.getAttribute('android:layout_height'))
            if not pic and small and ICON_ID.search(name(el)) and el.getAttribute('android:visibility') != 'gone' \
                    and not code_fills(LAY[0], name(el), 'setImage\\w*|setBackground\\w*|load\\b'):
                touched = code_fills(LAY[0], name(el), 'setOnClickListener\\b')
                out.append(('icon', f'{where}: wrap_content with no picture (0 px){", code listens to it" if touched else ""}'))
        if t in ('Button', 'AppCompatButton', 'MaterialButton'):
            if not el.getAttribute('android:text') and not el.getAttribute('android:background') \
                    and el.getAttribute('android:visibility') != 'gone' and not code_fills(LAY[0], name(el), 'setText\\b|text\\s*=(?!=)'):
                out.append(('word', f'{where}: no text and no background'))
    return out


def users():
    """Maps a layout name to the source files that name it (R.layout.x, XBinding, or an <include>)."""
    excluded = set()
    try:
        for line in open('build/excluded-sources.txt', encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    except OSError:
        pass
    found = {}
    pattern = re.compile(r'R\.layout\.(\w+)|\b(\w+)Binding\b')
    for root, _, files in os.walk(SOURCES):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(root, f)
            rel = os.path.relpath(path, SOURCES)
            if '/databinding/' in '/' + rel:
                continue
            try:
                text = open(path, encoding='utf-8', errors='replace').read()
            except OSError:
                continue
            SOURCES_TEXT[path] = text
            if rel in excluded:
                EXCLUDED_PATHS.add(path)
            for m in pattern.finditer(text):
                lay = m.group(1) or re.sub(r'(?<!^)([A-Z])', r'_\1', m.group(2)).lower()
                mark = 'x' if rel in excluded else ''
                found.setdefault(lay, set()).add(mark + os.path.splitext(f)[0])
                TEXTS_OF.setdefault(lay, {})[path] = text
    return found


TEXTS_OF = {}


def names_in_code(lay, view_id):
    """The names code gives the view: its binding field, its id, and variables assigned from findViewById."""
    camel = re.sub(r'_([a-zA-Z0-9])', lambda m: m.group(1).upper(), view_id)
    names = {camel, view_id}
    for text in TEXTS_OF.get(lay, {}).values():
        for m in re.finditer(r'(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?(?:\w+\.)*findViewById\(\s*R\.id\.' + view_id + r'\s*\)', text):
            names.add(m.group(1))
    return names


def code_fills(lay, view_id, what):
    """Whether code that names the layout calls one of the setters in `what` on the view (or loads into it)."""
    names = names_in_code(lay, view_id)
    alt = '|'.join(re.escape(n) for n in names)
    call = re.compile(r'\b(?:' + alt + r')\b\)?\s*[?!]*\.\s*(?:' + what + r')')
    load = re.compile(r'\binto\(\s*(?:\w+[?!]*\.)*(?:' + alt + r')\s*[?!]*\)')
    for text in TEXTS_OF.get(lay, {}).values():
        if call.search(text) or (what.startswith('setImage') and load.search(text)):
            return True
    return False


def includers(layouts):
    parents = {}
    for path in layouts:
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'layout="@layout/(\w+)"', text):
            parents.setdefault(m.group(1), set()).add('<' + os.path.basename(path)[:-4])
    return parents


# Supertypes of the widgets the layouts use, for the class check (a class not named here is not judged).
SUPER = {
    'TextView': 'View', 'Button': 'TextView', 'EditText': 'TextView', 'ImageView': 'View', 'ImageButton': 'ImageView',
    'CompoundButton': 'Button', 'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton',
    'Switch': 'CompoundButton', 'ToggleButton': 'CompoundButton', 'CheckedTextView': 'TextView',
    'AutoCompleteTextView': 'EditText', 'ViewGroup': 'View', 'LinearLayout': 'ViewGroup',
    'RelativeLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup', 'ScrollView': 'FrameLayout',
    'HorizontalScrollView': 'FrameLayout', 'NestedScrollView': 'FrameLayout', 'CardView': 'FrameLayout',
    'MaterialCardView': 'CardView', 'ConstraintLayout': 'ViewGroup', 'RecyclerView': 'ViewGroup',
    'AdapterView': 'ViewGroup', 'ListView': 'AdapterView', 'GridView': 'AdapterView', 'Spinner': 'AdapterView',
    'ViewPager': 'ViewGroup', 'ProgressBar': 'View', 'SeekBar': 'ProgressBar', 'RatingBar': 'ProgressBar',
    'WebView': 'ViewGroup', 'RadioGroup': 'LinearLayout', 'TableLayout': 'LinearLayout', 'TableRow': 'LinearLayout',
    'LinearLayoutCompat': 'ViewGroup', 'AppCompatTextView': 'TextView', 'AppCompatButton': 'Button',
    'AppCompatEditText': 'EditText', 'AppCompatImageView': 'ImageView', 'MaterialButton': 'AppCompatButton',
    'CircleImageView': 'ImageView', 'SwipeRefreshLayout': 'ViewGroup', 'ShimmerFrameLayout': 'FrameLayout',
    'CoordinatorLayout': 'ViewGroup', 'Toolbar': 'ViewGroup', 'TabLayout': 'HorizontalScrollView',
    'View': None, 'Space': 'View', 'VideoView': 'View', 'ViewFlipper': 'FrameLayout',
}


def is_a(cls, wanted):
    while cls:
        if cls == wanted:
            return True
        cls = SUPER.get(cls)
    return False


def class_faults(layouts):
    """(layout, text) for each findViewById in a built source whose declared or cast type the view can't be."""
    ids = {}
    for path in layouts:
        try:
            for el in minidom.parse(path).getElementsByTagName('*'):
                if el.getAttribute('android:id'):
                    ids.setdefault(os.path.basename(path)[:-4], {}).setdefault(
                        el.getAttribute('android:id').split('/')[-1], set()).add(tag(el))
        except Exception:
            pass
    local = re.compile(r'\b([A-Z]\w*)\s+\w+\s*=\s*(?:\(\s*([A-Z]\w*)\s*\)\s*)?(?:\w+\.)*findViewById\(\s*R\.id\.(\w+)\s*\)')
    cast = re.compile(r'\(\s*([A-Z]\w*)\s*\)\s*(?:\w+\.)*findViewById\(\s*R\.id\.(\w+)\s*\)')
    field = re.compile(r'\b([A-Z]\w*)\s+((?:\w+\s*,\s*)*\w+)\s*;')
    assign = re.compile(r'\b(\w+)\s*=\s*(?:\w+\.)*findViewById\(\s*R\.id\.(\w+)\s*\)')
    held = re.compile(r'\b\w+\.(\w+)\s*=\s*(?:\w+\.)*findViewById\(\s*R\.id\.(\w+)\s*\)')
    anywhere = {}  # a field of a holder class in another file: its one declared type, if it has one
    for text in SOURCES_TEXT.values():
        for m in field.finditer(text):
            for n in m.group(2).split(','):
                anywhere.setdefault(n.strip(), set()).add(m.group(1))
    out = []
    for path, text in SOURCES_TEXT.items():
        if not path.endswith('.java') or path in EXCLUDED_PATHS:
            continue
        lays = set(re.findall(r'R\.layout\.(\w+)', text))
        if not lays:
            continue
        fields = {}
        for m in field.finditer(text):
            for n in m.group(2).split(','):
                fields[n.strip()] = m.group(1)
        uses = {(m.group(2) or m.group(1), m.group(3)) for m in local.finditer(text)}
        uses |= {(m.group(1), m.group(2)) for m in cast.finditer(text)}
        uses |= {(fields[m.group(1)], m.group(2)) for m in assign.finditer(text) if m.group(1) in fields}
        uses |= {(next(iter(anywhere[m.group(1)])), m.group(2)) for m in held.finditer(text)
                 if m.group(1) not in fields and len(anywhere.get(m.group(1), ())) == 1}
        for typ, vid in uses:
            if typ not in SUPER:
                continue
            where = [(lay, ids[lay][vid]) for lay in sorted(lays) if vid in ids.get(lay, {})]
            tags = set().union(*[t for _, t in where]) if where else set()
            if tags and all(t in SUPER for t in tags) and not any(is_a(t, typ) for t in tags):
                for lay, t in where:
                    out.append((lay, f'{"/".join(sorted(t))} {vid}: {os.path.basename(path)} takes it as {typ} '
                                     f'(ClassCastException)'))
    return out


SOURCES_TEXT = {}
EXCLUDED_PATHS = set()
STRICT = '--strict' in sys.argv
LAY = ['']


def main():
    kinds = None
    skip = set()
    for a in sys.argv[1:]:
        if a.startswith('--kinds='):
            kinds = set(a[8:].split(','))
        if a.startswith('--skip='):
            for line in open(a[7:], encoding='utf-8'):
                line = line.split('#')[0].strip()
                if line:
                    skip.add(line)
    layouts = sorted(glob.glob(os.path.join(LAYOUTS, '*.xml')))
    who = users()
    inc = includers(layouts)
    classes = {}
    for lay, text in class_faults(layouts):
        classes.setdefault(lay, []).append(('class', text))
    count = 0
    files = 0
    for path in layouts:
        lay = os.path.basename(path)[:-4]
        if lay in skip:
            continue
        LAY[0] = lay
        try:
            places = check(path)
        except Exception as e:
            places = [('read', f'unreadable ({e})')]
        places += classes.get(lay, [])
        places = [p for p in places if kinds is None or p[0] in kinds]
        if not places:
            continue
        files += 1
        by = sorted(who.get(lay, set()) | inc.get(lay, set()), key=lambda s: (s.startswith('x'), s))
        for kind, text in places:
            print(f'{lay}.xml [{kind}] {text}  <- {", ".join(by) or "no user"}')
            count += 1
    print(f'find-f: {files} files {count} places', file=sys.stderr)
    return 1 if count else 0


if __name__ == '__main__':
    sys.exit(main())
