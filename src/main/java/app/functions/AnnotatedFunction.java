/*
 * Bundles two one-argument callbacks into a single Lambda1, where caseIndex (fixed at
 * construction) chooses the branch that invoke runs. What payload and source must hold depends on
 * that index, and a mismatched pair fails with a ClassCastException at the cast.
 */
package app.functions;

import java.util.List;

import core.UnitValue;
import app.functional.Lambda1;
import runtime.Checks;
import ui.ItemContent;

public final class AnnotatedFunction implements Lambda1 {
    public final int caseIndex;
    public final Object payload;
    public final Object source;

    public AnnotatedFunction(Object payload, int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.source = source;
    }

    @Override // Lambda1
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                SignatureBuilder.ClassBuilder.FunctionBuilder builder = (SignatureBuilder.ClassBuilder.FunctionBuilder) arg;
                Checks.checkParameter("$this$function", builder);
                TypeQualifiers[] returnQualifiers = new TypeQualifiers[2];
                TypeQualifiers[] parameterQualifiers = new TypeQualifiers[1];
                // The one NOT_NULLABLE value is stored twice: once for the parameter whose type is
                // payload, and once as the second return qualifier after NOT_PLATFORM for the
                // return type source.
                TypeQualifiers notNullable = parameterQualifiers[0] = Qualifiers.NOT_NULLABLE;
                builder.parameter((String) this.payload, parameterQualifiers);
                returnQualifiers[0] = Qualifiers.NOT_PLATFORM;
                returnQualifiers[1] = notNullable;
                builder.returns((String) this.source, returnQualifiers);
                return UnitValue.INSTANCE;
            default:
                // Every caseIndex other than 0 treats arg as a list position. For example, an arg
                // of 2 passes the third element of source to the ItemContent held in payload.
                int index = ((Number) arg).intValue();
                return ((ItemContent) this.payload).invoke(((List) this.source).get(index));
        }
    }
}
