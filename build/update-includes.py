#!/usr/bin/env python3
"""Developer aid for the lead: finds which files of src/main/java and stubs/ compile together with
everything they reach (a fixpoint of javac and kotlinc runs, dropping the files with errors), then
rewrites pom.xml's <includes> (maven-compiler-plugin) and <sourceDirs> (kotlin-maven-plugin) to name
them. Run from the repository after `mvn -B -q generate-sources dependency:build-classpath
-DincludeScope=compile -Dmdep.outputFile=target/cp.txt`:  python3 build/update-includes.py
"""
import tempfile
TMP=tempfile.mkdtemp()
import collections,glob,os,re,shutil,subprocess,sys
os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
cp=open('target/cp.txt').read().strip()
R='target/generated-sources/r'
K=os.path.expanduser('~/.m2/repository/org/jetbrains')
kcp=':'.join(glob.glob(K+'/kotlin/kotlin-compiler/1.9.24/*.jar')+glob.glob(K+'/kotlin/kotlin-stdlib/1.9.24/*.jar')+glob.glob(K+'/kotlin/kotlin-script-runtime/1.9.24/*.jar')+glob.glob(K+'/kotlin/kotlin-reflect/1.6.10/*.jar')+glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.5.0/*.jar'))+glob.glob(K+'/intellij/deps/trove4j/*/*.jar')+glob.glob(K+'/annotations/13.0/*.jar'))
def errfiles(txt,ext):
    return set(os.path.normpath(m.group(1)) for m in re.finditer(r'^(?:'+re.escape(os.getcwd())+'/)?((?:src/main/java|stubs)/\S+\.'+ext+r')[:(].*?error',txt,re.M))
javas=sorted(subprocess.run("find src/main/java stubs -name '*.java'",shell=True,capture_output=True,text=True).stdout.split())
kts=sorted(subprocess.run("find src/main/java stubs -name '*.kt'",shell=True,capture_output=True,text=True).stdout.split())
# .kt files that kotlin-maven-plugin refused in the last build (target/kt-exclude.txt, one a line)
if os.path.exists('target/kt-exclude.txt'):
    kts=[k for k in kts if k not in set(open('target/kt-exclude.txt').read().split())]
rfiles=subprocess.run("find %s -name '*.java'"%R,shell=True,capture_output=True,text=True).stdout.split()
jcur=list(javas); kcur=[]
def javafix(cur,extra):
    for it in range(40):
        shutil.rmtree(TMP+'/jout',ignore_errors=True)
        open(TMP+'/cur.txt','w').write('\n'.join(cur+rfiles))
        r=subprocess.run(['javac','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','300000','-d',TMP+'/jout','-cp',cp+':target/aar-classes'+extra,'-sourcepath',TMP+'/none','-implicit:none','@'+TMP+'/cur.txt'],capture_output=True,text=True)
        out=r.stdout+r.stderr
        b=errfiles(out,'java')
        print(' java',it,len(cur),len(b),flush=True)
        if r.returncode==0: return cur
        if not b:
            print(out[-3000:]); sys.exit(1)
        cur=[f for f in cur if f not in b]
    return cur
def ktfix(cur):
    for it in range(30):
        if not cur: return cur
        shutil.rmtree(TMP+'/kout',ignore_errors=True)
        r=subprocess.run(['java','-cp',kcp,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-Xnullability-annotations=@android.annotation:warn','-cp',cp+':target/aar-classes:'+TMP+'/jout','-Xjava-source-roots=src/main/java,stubs,'+R,'-d',TMP+'/kout']+cur,capture_output=True,text=True)
        out=r.stdout+r.stderr
        b=errfiles(out,'kt')
        print(' kt',it,len(cur),len(b),flush=True)
        if r.returncode==0: return cur
        if not b:
            print(out[-3000:]); return []
        cur=[f for f in cur if f not in b]
    return cur
jcur=javafix(jcur,'')
for rnd in range(2):
    kcur=ktfix(list(kts))
    if not kcur: break
    # keep kotlin classes for the next java round
    shutil.rmtree(TMP+'/kkeep',ignore_errors=True); shutil.copytree(TMP+'/kout',TMP+'/kkeep')
    jcur=javafix(list(javas),':'+TMP+'/kkeep')
inb=set(jcur+kcur)
print('java',len(jcur),'kt',len(kcur))


# pom.xml
java=[l for l in inb if l.endswith('.java') and l.startswith('src/main/java/')]
kts=sorted(l for l in inb if l.endswith('.kt'))
root='src/main/java'
# all java files by dir
alldir=collections.defaultdict(set)
for d,_,fs in os.walk(root):
    for f in fs:
        if f.endswith('.java'): alldir[d].add(os.path.join(d,f))
ind=collections.defaultdict(set)
for f in java: ind[os.path.dirname(f)].add(f)
# subtree complete?
memo={}
def complete(d):
    if d in memo: return memo[d]
    ok = alldir.get(d,set()) <= ind.get(d,set())
    for s in os.listdir(d):
        p=os.path.join(d,s)
        if os.path.isdir(p) and not complete(p): ok=False
    memo[d]=ok; return ok
pats=[]
def walk(d):
    rel=os.path.relpath(d,root)
    if d!=root and complete(d) and any(x.startswith(d+'/') for x in java):
        pats.append(rel+'/**/*.java'); return
    if alldir.get(d) and alldir[d] <= ind.get(d,set()) and ind.get(d):
        pats.append(rel+'/*.java')
    else:
        for f in sorted(ind.get(d,())): pats.append(os.path.relpath(f,root))
    for s in sorted(os.listdir(d)):
        p=os.path.join(d,s)
        if os.path.isdir(p): walk(p)
walk(root)
stubpats=sorted(os.path.relpath(l,'stubs') for l in inb if l.startswith('stubs/') and l.endswith('.java'))
p=open('pom.xml').read()
inc='<includes>\n            <include>**/R.java</include>\n'+''.join('            <include>%s</include>\n'%x for x in stubpats+pats)+'          </includes>'
p=re.sub(r'<includes>.*?</includes>',inc,p,flags=re.S)
kt='<sourceDirs>\n'+''.join('                <sourceDir>${project.basedir}/%s</sourceDir>\n'%k for k in kts)+(' '*16+'<sourceDir>${project.basedir}/src/main/kotlin-none</sourceDir>\n' if not kts else '')+'              </sourceDirs>'
p=re.sub(r'<sourceDirs>.*?</sourceDirs>',kt,p,flags=re.S)
open('pom.xml','w').write(p)
print(len(pats),'patterns',len(kts),'kt')
