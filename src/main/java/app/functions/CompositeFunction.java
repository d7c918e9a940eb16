/*
 * Bundles five unrelated one-argument callbacks into one Lambda1, where caseIndex picks the branch
 * and the two Object fields are cast to whatever that branch needs. The branches are: qualifier
 * lookup by index with layered fallbacks, building a fixed signature, forwarding an indexed list
 * element to a two-argument lambda, and two lookups. One lookup resolves a class name in a package
 * scope, first from Kotlin class metadata and then from a Java class with the same name. The other
 * creates an enum entry class by name. The lookup branches return null when nothing matches, and
 * callers must accept that.
 */
package app.functions;

import java.util.List;

import core.UnitValue;
import descriptors.ClassDeclaration;
import descriptors.SourceMarker;
import deserialization.ClassDataRecord;
import deserialization.DeserializationComponents;
import deserialized.DeferredAnnotations;
import deserialized.DeserializedClass;
import deserialized.EntryAnnotationsLoader;
import finders.ClassFinder;
import finders.DeserializationSupport;
import app.functional.Lambda1;
import app.functional.Lambda2;
import header.ClassHeader;
import impl.EnumEntryClass;
import impl.JavaPackageFragment;
import javamodel.JavaClassInfo;
import javamodel.OriginKind;
import lazyjava.LazyJavaClassDeclaration;
import lazyjava.PackageScope;
import loader.JavaClassLookup;
import loading.ClassLoading;
import metadata.MetadataVersion;
import names.ClassIdentifier;
import names.Identifier;
import names.QualifiedName;
import proto.EnumEntryProto;
import recharge.PagingLambda;
import resolution.ResolutionComponents;
import resolution.ResolutionContext;
import runtime.Checks;
import runtimejava.ClassIds;
import runtimejava.RuntimeJavaClass;
import runtimereflect.ReflectClassFinder;
import runtimereflect.ReflectKotlinClassRef;
import storage.StorageHost;
import text.StringUtils;

import kotlin.NoWhenBranchMatchedException;

public final class CompositeFunction implements Lambda1 {
    public final int caseIndex;
    public final Object cache;
    public final Object arguments;

    public CompositeFunction(Object cache, int caseIndex, Object arguments) {
        this.caseIndex = caseIndex;
        this.cache = cache;
        this.arguments = arguments;
    }

    @Override // Lambda1
    public final Object invoke(Object obj) {
        ClassDeclaration resolved = null;
        TypeQualifiers qualifiers;
        TypeQualifiers[] defaults;
        switch (this.caseIndex) {
            case 0:
                // Uses three-level precedence: an override stored in cache for this index, then
                // the element of the defaults array held in arguments, then
                // TypeQualifiers.DEFAULT. With no overrides and a defaults array of length 2,
                // index 1 returns defaults[1], while index 5 or -1 returns DEFAULT.
                int index = ((Number) obj).intValue();
                QualifierOverrides overrides = (QualifierOverrides) this.cache;
                return (overrides == null || (qualifiers = (TypeQualifiers) overrides.byIndex.get(index)) == null) ? index >= 0 && (defaults = (TypeQualifiers[]) this.arguments).length > index ? defaults[index] : TypeQualifiers.DEFAULT : qualifiers;
            case 1:
                SignatureBuilder.ClassBuilder.FunctionBuilder builder = (SignatureBuilder.ClassBuilder.FunctionBuilder) obj;
                Checks.checkParameter("$this$function", builder);
                TypeQualifiers[] returnQualifiers = new TypeQualifiers[1];
                TypeQualifiers[] secondQualifiers = new TypeQualifiers[3];
                TypeQualifiers[] firstQualifiers = new TypeQualifiers[1];
                // The same NOT_PLATFORM value fills every slot. The signature takes a parameter of
                // type cache with one qualifier and a parameter of type arguments with three
                // qualifiers, and it returns type cache with one qualifier.
                TypeQualifiers notPlatform = Qualifiers.NOT_PLATFORM;
                firstQualifiers[0] = notPlatform;
                secondQualifiers[0] = notPlatform;
                secondQualifiers[1] = notPlatform;
                secondQualifiers[2] = notPlatform;
                String firstType = (String) this.cache;
                builder.parameter(firstType, firstQualifiers);
                returnQualifiers[0] = notPlatform;
                builder.parameter((String) this.arguments, secondQualifiers);
                builder.returns(firstType, returnQualifiers);
                return UnitValue.INSTANCE;
            case 2:
                // Passes both the position (boxed) and the element at that position in arguments
                // to the two-argument lambda in cache. A position outside the list throws from
                // List.get.
                int position = ((Number) obj).intValue();
                Integer boxedPosition = Integer.valueOf(position);
                return ((Lambda2) this.cache).invoke(boxedPosition, ((List) this.arguments).get(position));
            case 3:
                // Follows the same pattern as the previous branch, but the receiver is the paging
                // lambda.
                int pageIndex = ((Number) obj).intValue();
                Integer boxedPageIndex = Integer.valueOf(pageIndex);
                return ((PagingLambda) this.cache).invoke(boxedPageIndex, ((List) this.arguments).get(pageIndex));
            case 4:
                PackageScope.LookupRequest request = (PackageScope.LookupRequest) obj;
                Checks.checkParameter("request", request);
                PackageScope scope = (PackageScope) this.cache;
                // The candidate id combines the package of the scope's fragment with the requested
                // short name, and it serves both the Kotlin lookup and the later Java fallback.
                ClassIdentifier classId = new ClassIdentifier(scope.packageFragment.packageName, request.name);
                ResolutionContext context = (ResolutionContext) this.arguments;
                ResolutionComponents components = context.components;
                JavaClassInfo javaClass = request.javaClass;
                ClassFinder.Result.KotlinClassFound found;
                // When the request already carries a Java class, the lookup loads the class by its
                // qualified name through the finder's class loader and wraps it as a Kotlin class
                // reference. A missing name, a failed load, or a null from the factory each leaves
                // found as null.
                if (javaClass != null) {
                    MetadataVersion metadataVersion = scope.metadataVersion();
                    ReflectClassFinder classFinder = components.classFinder;
                    // The getClass call exists only to throw a NullPointerException early if the
                    // finder is null.
                    classFinder.getClass();
                    Checks.checkParameter("javaClass", javaClass);
                    Checks.checkParameter("jvmMetadataVersion", metadataVersion);
                    QualifiedName qualifiedName = javaClass.qualifiedName();
                    if (qualifiedName != null) {
                        String className = qualifiedName.asString();
                        Class loadedClass = ClassLoading.tryLoadClass(classFinder.classLoader, className);
                        if (loadedClass != null) {
                            ReflectKotlinClassRef created = ReflectKotlinClassRef.Factory.create(loadedClass);
                            if (created != null) {
                                found = new ClassFinder.Result.KotlinClassFound(created);
                            } else {
                                found = null;
                            }
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                } else {
                    // Without a Java class, the finder searches by the computed class id against
                    // the scope's metadata version.
                    MetadataVersion metadataVersion = scope.metadataVersion();
                    found = components.classFinder.findKotlinClass(classId, metadataVersion);
                }
                ReflectKotlinClassRef kotlinClass = found != null ? found.kotlinClass : null;
                ClassIdentifier kotlinClassId = kotlinClass != null ? ClassIds.classIdOf(kotlinClass.klass) : null;
                // Only top-level, non-local classes are resolved in this scope
                if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                    PackageScope.LookupResult result;
                    if (kotlinClass == null) {
                        result = PackageScope.LookupResult.NotFound.INSTANCE;
                    } else if (kotlinClass.header.kind == ClassHeader.Kind.CLASS) {
                        DeserializationSupport deserialization = scope.context.components.deserialization;
                        deserialization.getClass();
                        ClassDataRecord classData = deserialization.readClassData(kotlinClass);
                        ClassDeclaration loadedDeclaration;
                        // Class data that cannot be read, or a deserializer that returns null,
                        // both become NotFound. NotFound is what allows the Java fallback further
                        // down.
                        if (classData == null) {
                            loadedDeclaration = null;
                        } else {
                            DeserializationComponents deserializationComponents = deserialization.components();
                            ClassIdentifier deserializedId = ClassIds.classIdOf(kotlinClass.klass);
                            loadedDeclaration = deserializationComponents.classDeserializer.deserializeClass(deserializedId, classData);
                        }
                        if (loadedDeclaration != null) {
                            result = new PackageScope.LookupResult.Found(loadedDeclaration);
                        } else {
                            result = PackageScope.LookupResult.NotFound.INSTANCE;
                        }
                    } else {
                        result = PackageScope.LookupResult.NotAClass.INSTANCE;
                    }
                    if (result instanceof PackageScope.LookupResult.Found) {
                        resolved = ((PackageScope.LookupResult.Found) result).classDeclaration;
                    } else if (!(result instanceof PackageScope.LookupResult.NotAClass)) {
                        // Found, NotAClass and NotFound are handled above. Any other result
                        // subtype ends in NoWhenBranchMatchedException.
                        if (!(result instanceof PackageScope.LookupResult.NotFound)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Fallback: if the request had no Java class, the code tries to load one
                        // by its binary name through the Java class finder's loader.
                        if (javaClass == null) {
                            JavaClassLookup javaClassLookup = components.javaClassFinder;
                            javaClassLookup.getClass();
                            // Nested class names use '$' in binary names. For package a.b and
                            // relative name Outer.Inner, the loader receives "a.b.Outer$Inner". In
                            // the root package it receives just "Outer$Inner".
                            String relativeName = StringUtils.replaceChars(classId.relativeName.asString(), '.', '$');
                            QualifiedName packageName = classId.packageName;
                            String binaryName = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
                            Class foundClass = ClassLoading.tryLoadClass((ClassLoader) javaClassLookup.classLoader, binaryName);
                            if (foundClass != null) {
                                javaClass = new RuntimeJavaClass(foundClass);
                            } else {
                                javaClass = null;
                            }
                        }
                        OriginKind[] originKinds = OriginKind.values();
                        QualifiedName javaClassName = javaClass != null ? javaClass.qualifiedName() : null;
                        // A lazy Java declaration is built only when the class's parent name
                        // equals this scope's package name. Any other Java class, or one with a
                        // root name, leaves the result null.
                        if (javaClassName != null && !javaClassName.isRoot()) {
                            QualifiedName parentName = javaClassName.parent();
                            JavaPackageFragment packageFragment = scope.packageFragment;
                            if (Checks.isEqual(parentName, packageFragment.packageName)) {
                                LazyJavaClassDeclaration lazyClass = new LazyJavaClassDeclaration(context, packageFragment, javaClass, null);
                                // The getClass call only null-checks the resolver cache. The lazy
                                // class is returned as-is.
                                components.resolverCache.getClass();
                                resolved = lazyClass;
                            }
                        }
                    }
                }
                return resolved;
            default:
                // Default branch: enum entry lookup. cache holds the name-to-proto table and
                // arguments holds the owning deserialized class.
                Identifier name = (Identifier) obj;
                Checks.checkParameter("name", name);
                DeserializedClass.EntryTable entryTable = (DeserializedClass.EntryTable) this.cache;
                EnumEntryProto entryProto = (EnumEntryProto) entryTable.entriesByName.get(name);
                // An unknown entry name returns null. A known one gets a fresh EnumEntryClass
                // whose annotations load lazily through the owner's storage, and which has no
                // source element.
                if (entryProto != null) {
                    DeserializedClass owner = (DeserializedClass) this.arguments;
                    StorageHost storage = owner.deserializationContext.components.storage;
                    DeferredAnnotations annotations = new DeferredAnnotations(owner.deserializationContext.components.storage, new EntryAnnotationsLoader(owner, entryProto));
                    SourceMarker.Missing noSource = SourceMarker.MISSING;
                    resolved = EnumEntryClass.create(storage, owner, name, entryTable.containerInfo, annotations, noSource);
                }
                return resolved;
        }
    }
}
