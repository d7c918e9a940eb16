/*
 * Bundles two one-argument callbacks into one Lambda1 selected by caseIndex. One builds a fixed
 * function signature from the two type names it holds. The other lists the declarations matching
 * an accessor name: it returns the held property itself when the names agree, and otherwise asks a
 * Java member scope.
 */
package app.functions;

import java.util.List;

import app.callbacks.DimenExt;
import app.util.collections.TagUtils;
import core.UnitValue;
import descriptors.NamedDeclaration;
import descriptors.PropertyDeclaration;
import app.functional.Lambda1;
import lazyjava.JavaMemberScope;
import names.Identifier;
import runtime.Checks;

public final class PairedAccessorFunction implements Lambda1 {
    public final int caseIndex;
    public final Object firstName;
    public final Object secondName;

    public PairedAccessorFunction(Object firstName, int caseIndex, Object secondName) {
        this.caseIndex = caseIndex;
        this.firstName = firstName;
        this.secondName = secondName;
    }

    @Override // Lambda1
    public final Object invoke(Object arg) {
        List list;
        switch (this.caseIndex) {
            case 0:
                SignatureBuilder.ClassBuilder.FunctionBuilder builder = (SignatureBuilder.ClassBuilder.FunctionBuilder) arg;
                Checks.checkParameter("$this$function", builder);
                // Builds a signature with one nullable parameter of type firstName, returning
                // secondName marked NOT_PLATFORM and NOT_NULLABLE.
                TypeQualifiers[] parameterQualifiers = {Qualifiers.NULLABLE};
                builder.parameter((String) this.firstName, parameterQualifiers);
                TypeQualifiers[] returnQualifiers = {Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE};
                builder.returns((String) this.secondName, returnQualifiers);
                return UnitValue.INSTANCE;
            default:
                Identifier accessorName = (Identifier) arg;
                Checks.checkParameter("accessorName", accessorName);
                NamedDeclaration declaration = (PropertyDeclaration) this.firstName;
                // When the property's own name matches, the result is a one-element list holding
                // only that property, and the scope is never consulted.
                if (Checks.isEqual(declaration.getName(), accessorName)) {
                    list = DimenExt.singletonList(declaration);
                } else {
                    JavaMemberScope scope = (JavaMemberScope) this.secondName;
                    // Otherwise the result lists the scope's properties with that name first,
                    // followed by its functions with that name. The list may be empty.
                    list = TagUtils.concat(scope.propertiesNamed(accessorName), scope.functionsNamed(accessorName));
                }
                return list;
        }
    }
}
